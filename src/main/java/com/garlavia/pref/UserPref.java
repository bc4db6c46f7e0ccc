/*
 * Stores the signed-in user's profile, login type, string sets and several flags in Android
 * SharedPreferences, getting the application context from AppController's singleton instead of
 * taking a Context. Each group of values lives in its own preferences file. String sets are stored
 * as JSON written by Gson. The first-time flag, the dialog flag and a timestamp share one file.
 * Every method opens its file afresh, so calls need no setup order, but reads return defaults
 * until the matching save has run.
 */
package com.garlavia.pref;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garlavia.application.AppController;
import com.garlavia.bean.UserBean;
import com.garlavia.util.DateUtils;

import java.lang.reflect.Type;
import java.util.Set;

public class UserPref {

    /**
     * These are used as preference file names and as keys. LOGIN_TYPE, PLAY_STATION_BEAN,
     * isFirstTime and isGuideFirstTime each name both a file and the single key inside it.
     */
    private static final String USER_INFO = "user_info";
    private static final String USER_ID = "userID";
    private static final String NAME = "name";
    private static final String FIRSTNAME = "firstname";
    private static final String LASTNAME = "lastname";
    private static final String EMAIL = "email";
    private static final String IMAGE = "IMAGE";
    private static final String SUBSCRIPTION_TYPE = "subscriptionType";
    private static final String SUBSCRIPTION_EXPIRES_IN = "subscriptionExpiresIn";
    private static final String ACCOUNT_TYPE = "accountType";
    private static final String LOGIN_TYPE = "LOGIN_TYPE";
    private static final String PLAY_STATION_BEAN = "PLAY_STATION_BEAN";
    private static final String STATION_VISIT= "STATION_VISIT";
    /**
     * The lower-case constants are also file or key names. The isFirstTime file also holds
     * dialog_shown and today_date.
     */
    private   static final String isFirstTime= "isFirstTime";
    private static final String dialog_shown = "dialog_shown";
    private static final String today_date = "today_date";
    private static final String expiry_date = "expiry_date";
    private   static final String isGuideFirstTime= "isGuideFirstTime";


    /**
     * Only non-null fields are written, so a null field leaves the earlier stored value in place.
     * For example, saving a bean that holds only an email changes EMAIL and keeps the stored name.
     * commit() blocks until the write reaches disk, unlike the apply() used elsewhere.
     */
    public static void saveUser(UserBean user) {
        SharedPreferences preferences = AppController.getInstance().getApplicationContext().getSharedPreferences(USER_INFO,
                Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = preferences.edit();
        String userID = user.getUserID();
        String name = user.getName();
        String first = user.getFirstname();
        String last = user.getLastname();
        String email = user.getEmail();
        String subscriptionType = user.getSubscriptionType();
        String subscriptionExpiresIn = user.getSubscriptionExpiresIn();
        String accountType = user.getAccountType();
        String profileImage = user.getProfileImage();
        if (userID != null) {
            editor.putString(USER_ID, userID);
        }
        if (name != null) {
            editor.putString(NAME, name);
        }if (first != null) {
            editor.putString(FIRSTNAME, first);
        }if (last != null) {
            editor.putString(LASTNAME, last);
        }
        if (email != null) {
            editor.putString(EMAIL, email);
        }
        if (subscriptionType != null) {
            editor.putString(SUBSCRIPTION_TYPE, subscriptionType);
        }
        if (subscriptionExpiresIn != null) {
            editor.putString(SUBSCRIPTION_EXPIRES_IN, subscriptionExpiresIn);
        }
        if (accountType != null) {
            editor.putString(ACCOUNT_TYPE, accountType);
        }
        if (profileImage != null) {
            editor.putString(IMAGE, profileImage);
        }
        editor.commit();
    }

    /**
     * Returns a new bean and never null. Any key that was never saved, or was removed by
     * deleteUserInfo, comes back as null in the matching field, so callers must test fields such
     * as the user ID rather than the bean itself.
     */
    public static UserBean getUser() {
        SharedPreferences preferences = AppController.getInstance().getApplicationContext().getSharedPreferences(USER_INFO,
                Context.MODE_PRIVATE);
        UserBean user = new UserBean();
        user.setUserID(preferences.getString(USER_ID, null));
        user.setName(preferences.getString(NAME, null));
        user.setFirstname(preferences.getString(FIRSTNAME, null));
        user.setLastname(preferences.getString(LASTNAME, null));
        user.setEmail(preferences.getString(EMAIL, null));
        user.setSubscriptionType(preferences.getString(SUBSCRIPTION_TYPE, null));
        user.setSubscriptionExpiresIn(preferences.getString(SUBSCRIPTION_EXPIRES_IN, null));
        user.setAccountType(preferences.getString(ACCOUNT_TYPE, null));
        user.setProfileImage(preferences.getString(IMAGE, null));
        return user;
    }

    /**
     * Clears only the user_info file, so login type, string sets, flags and the station string
     * survive. Exceptions are caught and printed, and the caller is not told of a failure.
     */
    public static void deleteUserInfo() {
        try {
            SharedPreferences sharedPreferences=AppController.getInstance().getApplicationContext().getSharedPreferences(USER_INFO, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.clear();
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null response writes nothing and keeps the earlier login type. getUserLoginType returns
     * null until a value is saved.
     */
    public static void saveLoginType(String response) {
        SharedPreferences preferences = AppController.getInstance().getApplicationContext().getSharedPreferences(LOGIN_TYPE,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        if (response != null) {
            editor.putString(LOGIN_TYPE, response);
        }
        editor.apply();
    }

    public static String getUserLoginType() {
        SharedPreferences preferences = AppController.getInstance().getApplicationContext().getSharedPreferences(LOGIN_TYPE,
                Context.MODE_PRIVATE);
        return preferences.getString(LOGIN_TYPE, null);
    }


    /**
     * The set is stored as a JSON array string under the caller's key, so different keys keep
     * separate sets. A null set is written by Gson as the text "null", which getArrayList reads
     * back as null.
     */
    public static void saveArrayList(Set<String> response, String key) {
        SharedPreferences preferences =  AppController.getInstance().getApplicationContext().getSharedPreferences(STATION_VISIT,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        Gson gson = new Gson();
        String json = gson.toJson(response);
        editor.putString(key, json);
        editor.apply();
    }
    /**
     * Returns null for a key that was never saved, because Gson yields null for null input. The
     * TypeToken supplies the generic Set<String> type, which a plain class literal would lose to
     * erasure.
     */
    public static Set<String> getArrayList(String key) {
        SharedPreferences preferences =  AppController.getInstance().getApplicationContext().getSharedPreferences(STATION_VISIT,
                Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String json = preferences.getString(key, null);
        Type type = new TypeToken<Set<String>>() {}.getType();
        return gson.fromJson(json, type);
    }

    /**
     * isFirstTime() reads false until this has been called, so a fresh install reports false.
     */
    public static void setFirstTime(boolean key) {
        SharedPreferences preferences =  AppController.getInstance().getApplicationContext().getSharedPreferences(isFirstTime, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(isFirstTime, key);
        editor.apply();
    }
    public static boolean isFirstTime() {
        SharedPreferences preferences =  AppController.getInstance().getApplicationContext().getSharedPreferences(isFirstTime, Context.MODE_PRIVATE);
        return preferences.getBoolean(isFirstTime, false);
    }

    /**
     * Returns the timestamp that setDialogShown last stored, in DateUtils' DD_MM_YYYY_HH_MM_SS
     * format, or an empty string if setDialogShown has never run.
     */
    public static String getDate() {
        SharedPreferences preferences =  AppController.getInstance().getApplicationContext().getSharedPreferences(isFirstTime, Context.MODE_PRIVATE);
        return preferences.getString(today_date, "");
    }

    /**
     * The flag and the current time go into one edit, so every call, whether it passes true or
     * false, moves the date that getDate returns.
     */
    public static void setDialogShown(boolean key) {
        SharedPreferences preferences =  AppController.getInstance().getApplicationContext().getSharedPreferences(isFirstTime, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(dialog_shown, key);
        editor.putString(today_date, DateUtils.getCurrentDate(DateUtils.DD_MM_YYYY_HH_MM_SS));
        editor.apply();
    }

    public static boolean isDialogShown() {
        SharedPreferences preferences =  AppController.getInstance().getApplicationContext().getSharedPreferences(isFirstTime, Context.MODE_PRIVATE);
        return preferences.getBoolean(dialog_shown, false);
    }

    /**
     * This flag lives in its own file, apart from the isFirstTime flags. isGuideFirstTime() reads
     * false until it is set.
     */
    public static void setIsGuideFirstTime(boolean key) {
        SharedPreferences preferences =  AppController.getInstance().getApplicationContext().getSharedPreferences(isGuideFirstTime,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(isGuideFirstTime, key);
        editor.apply();
    }

    public static boolean isGuideFirstTime() {
        SharedPreferences preferences =  AppController.getInstance().getApplicationContext().getSharedPreferences(isGuideFirstTime,
                Context.MODE_PRIVATE);
        return preferences.getBoolean(isGuideFirstTime, false);
    }

    /**
     * The string is stored as given, with no parsing. A null argument keeps the earlier value.
     */
    public static void savePlaystationBean(String response) {
        SharedPreferences preferences = AppController.getInstance().getApplicationContext().getSharedPreferences(PLAY_STATION_BEAN,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        if (response != null) {
            editor.putString(PLAY_STATION_BEAN, response);
        }
        editor.apply();
    }

    public static String getPlaystationBean() {
        SharedPreferences preferences = AppController.getInstance().getApplicationContext().getSharedPreferences(PLAY_STATION_BEAN,
                Context.MODE_PRIVATE);
        return preferences.getString(PLAY_STATION_BEAN, null);
    }

}
