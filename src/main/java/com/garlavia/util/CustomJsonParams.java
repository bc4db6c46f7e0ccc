/*
 * Each public method lists its arguments as alternating keys and values and hands them to params,
 * which puts them in order into a new JSONObject. getInstance makes one instance on first use and
 * returns it after that. It holds no fields, so every method depends only on its arguments.
 */
package com.garlavia.util;

import com.garlavia.bean.PlaystationBean;
import com.garlavia.bean.UserBean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the JSON bodies of the app's POST requests; the key names are the ones the server reads.
 */
public class CustomJsonParams {

    private static CustomJsonParams customJsonParams = null;

    public static CustomJsonParams getInstance() {
        if (customJsonParams == null) {
            customJsonParams = new CustomJsonParams();
        }
        return customJsonParams;
    }

    /**
     * Pairs of key and value, e.g. params("userId", "7") gives {"userId":"7"}.
     */
    private JSONObject params(Object... keyValues) {
        JSONObject jsonObject = new JSONObject();
        try {
            for (int i = 0; i < keyValues.length; i += 2) {
                // Keys sit at even places and values at odd ones, so the count must be even; an
                // odd count reads past the end at keyValues[i + 1]. A null value removes the key,
                // so that key is left out of the body.
                jsonObject.put((String) keyValues[i], keyValues[i + 1]);
            }
        } catch (JSONException e) {
            // The exception is only printed, and the pairs put before it are still returned as a
            // partial body.
            e.printStackTrace();
        }
        return jsonObject;
    }

    public JSONObject getLoginParams(String email, String type) {
        return params("email", email, "loginType", type);
    }

    public JSONObject registerParams(String email, String firstName, String lastName, String password, boolean optIn) {
        // optIn goes in as a JSON boolean, e.g. true gives "optIn":true, not the string "true".
        return params("email", email, "firstname", firstName, "lastname", lastName, "password", password, "optIn", optIn);
    }

    public JSONObject verifyOTPParams(String otp, UserBean userBean) {
        // Id and email come from the bean and the code from the caller; resendOTPPArams sends the
        // same two fields without otp.
        return params("userId", userBean.getUserID(), "email", userBean.getEmail(), "otp", otp);
    }

    public JSONObject resendOTPPArams(UserBean userBean) {
        return params("userId", userBean.getUserID(), "email", userBean.getEmail());
    }

    public JSONObject addEditPetParams(String userId, String petName, String birthday, String breed, String petId, String image) {
        return params("userId", userId, "petName", petName, "petBirthday", birthday, "petBreed", breed, "petId", petId,
                "profileImage", image);
    }

    public JSONObject addEditPetImageParams(String petId, String userId, String image) {
        return params("petId", petId, "userId", userId, "profileImage", image);
    }

    public JSONObject deletePetParams(String userId, String petId) {
        return params("userId", userId, "petId", petId);
    }

    public JSONObject updateUserImageParams(String userId, String image) {
        return params("userId", userId, "profileImage", image);
    }

    public JSONObject editName(String firstName, String lastName, String userId) {
        return params("firstname", firstName, "lastname", lastName, "userId", userId);
    }

    public JSONObject markFavoriteParams(String userId, PlaystationBean playstationBean) {
        return params("userId", userId, "playStationId", playstationBean.getPlayStationID());
    }

    public JSONObject applyPromoCodeParams(String userId, String couponCode) {
        return params("userId", userId, "couponCode", couponCode);
    }

    public JSONObject subscriptionPackageParams(String userId) {
        return params("userId", userId);
    }

    /**
     * Builds the same body as subscriptionPackageParams, e.g. "7" gives {"userId":"7"}.
     */
    public JSONObject subscriptionParams(String userId) {
        return params("userId", userId);
    }
}
