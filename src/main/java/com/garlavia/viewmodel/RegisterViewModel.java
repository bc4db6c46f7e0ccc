/*
 * Validates sign-up input and registers a user. The constructor registers the view model with the
 * repository. validate checks the fields in order and, when all pass, shows the loader and posts
 * the registration under "POST_JSON_RESPONSE". onSuccess parses the reply into a UserBean and then
 * sets isRegistered.
 */
package com.garlavia.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.zallafen.networklib.handler.DataHandlerCallback;
import com.garlavia.application.AppController;
import com.garlavia.bean.UserBean;
import com.garlavia.util.AccountChecker;
import com.garlavia.util.Config;

import java.util.HashMap;

import org.json.JSONObject;

public class RegisterViewModel extends GarlaviaViewModel implements DataHandlerCallback {
    private MutableLiveData<Boolean> isRegistered = new MutableLiveData<>();
    private MutableLiveData<UserBean> userBean = new MutableLiveData<>();

    public RegisterViewModel() {
        setDataHandlerCallback();
    }

    public LiveData<Boolean> getIsRegistered() {
        return isRegistered;
    }

    public LiveData<UserBean> getUserBean() {
        return userBean;
    }

    @Override
    public void setDataHandlerCallback() {
        AppController.getInstance().getRepository().setDataHandlerCallback(this);
    }

    public void validate(String firstName, String lastName, String email,
                         String password, boolean isChecked, boolean isOptInChecked) {

        // Only the first failing check reports a message. The length check receives the first and
        // last names joined by a space, so "Al" and "Bo" are checked as "Al Bo", which is five
        // characters.
        if (firstName.isEmpty()) {
            getErrorMsg().setValue("First Name is required");
        } else if (lastName.isEmpty()) {
            getErrorMsg().setValue("Last Name is required");
        } else if (!AccountChecker.checkNameLength(firstName + " " + lastName)) {
            getErrorMsg().setValue("Full Name must have 3 to 20 characters");
        } else if (email.isEmpty()) {
            getErrorMsg().setValue("Email address is required");
        } else if (!AccountChecker.checkEmail(email))
            getErrorMsg().setValue("Plaase enter a valid email address");
        else if (!isChecked) {
            getErrorMsg().setValue("Please accept Terms & Privacy Policy");
        }
        else {

            getLoader().setValue(true);
            JSONObject jsonObject = AppController.getInstance().getCustomJsonParams().
                    registerParams(email, firstName, lastName, password, isOptInChecked);
            AppController.getInstance().getRepository().postRequestOnNetworkCustomCall(Config.BASE_URL + Config.REGISTRATION, jsonObject, "POST_JSON_RESPONSE");
        }
    }

    @Override
    public void onSuccess(HashMap<String, Object> responseBeanHashMap) {


        // The loader is hidden before the reply is inspected, so it goes off even when the tag is
        // absent.
        getLoader().setValue(false);

        JSONObject object = (JSONObject) responseBeanHashMap.get("POST_JSON_RESPONSE");
        System.out.println("it is here in post request" + object);
        if (object != null) {
            Gson gson = new Gson();
            UserBean usersBean = gson.fromJson(object.toString(), UserBean.class);
            // The user is published before isRegistered, so an observer reacting to the flag can
            // already read the parsed user.
            userBean.setValue(usersBean);
            isRegistered.setValue(true);
        }

    }

    @Override
    public void onFailure(HashMap<String, Object> responseBeanHashMap) {
        System.out.println("it is here in post fail" +responseBeanHashMap.toString());
        super.onFailure(responseBeanHashMap);
    }
}
