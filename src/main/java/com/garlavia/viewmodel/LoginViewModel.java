/*
 * Validates the email, starts the loader and posts the login body through the app repository. The
 * reply reaches onSuccess because the constructor registers this object as the repository's
 * callback. onSuccess stops the loader, parses the reply into a UserBean and publishes it, then
 * sets the login flag.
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

/**
 * Checks the sign-in email and posts the login. Creating it registers it as the repository
 * callback.
 */
public class LoginViewModel extends GarlaviaViewModel implements DataHandlerCallback {
    private MutableLiveData<Boolean> isLoggedin = new MutableLiveData<>();
    private MutableLiveData<UserBean> userBean = new MutableLiveData<>();

    public LoginViewModel() {
        setDataHandlerCallback();
    }

    public LiveData<Boolean> getIsLoggedin() {
        return isLoggedin;
    }

    public LiveData<UserBean> getUserBean() {
        return userBean;
    }

    @Override
    public void setDataHandlerCallback() {
        AppController.getInstance().getRepository().setDataHandlerCallback(this);
    }

    /**
     * The email is checked as on sign-up; type is the login type saved by MainActivity.
     */
    public void validate(String email, String type) {
        // email must not be null. "" gives the required message, while a blank " " fails the
        // format check and gets the valid-address one.
        if (email.isEmpty()) {
            getErrorMsg().setValue("Email address is required");
        } else if (!AccountChecker.checkEmail(email)) {
            getErrorMsg().setValue("Please enter a valid email address");
        } else {
            // The loader only starts when a request goes out; both error branches leave it as it
            // was.
            getLoader().setValue(true);
            JSONObject jsonObject = AppController.getInstance().getCustomJsonParams().getLoginParams(email, type);
            AppController.getInstance().getRepository().postRequestOnNetwork(Config.BASE_URL + Config.LOGIN, jsonObject, Config.POST_JSON_RESPONSE);
        }
    }

    /**
     * The whole reply is mapped onto UserBean, which is set before isLoggedin.
     */
    @Override
    public void onSuccess(HashMap<String, Object> responseBeanHashMap) {
        getLoader().setValue(false);
        JSONObject object = (JSONObject) responseBeanHashMap.get(Config.POST_JSON_RESPONSE);
        // A reply without this entry stops the loader and changes neither LiveData.
        if (object != null) {
            UserBean usersBean = new Gson().fromJson(object.toString(), UserBean.class);
            userBean.setValue(usersBean);
            // Set last, so anything reacting to the flag already finds the user in userBean.
            isLoggedin.setValue(true);
        }
    }
}
