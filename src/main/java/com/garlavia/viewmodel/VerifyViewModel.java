/*
 * Handles OTP verification and resending. Both requests turn on the loader and POST a JSON body
 * built by AppController's custom params helper. Each request carries its own tag, and onSuccess
 * checks both tags to tell which request answered. A verification reply sets isVerified. A resend
 * reply's "msg" text is shown through the inherited error message LiveData.
 */
package com.garlavia.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zallafen.networklib.handler.DataHandlerCallback;
import com.garlavia.application.AppController;
import com.garlavia.bean.UserBean;
import com.garlavia.util.Config;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class VerifyViewModel extends GarlaviaViewModel implements DataHandlerCallback {

    /**
     * Set only to true and only on a verification reply; failures go through the base onFailure
     * instead.
     */
    private MutableLiveData<Boolean> isVerified = new MutableLiveData<Boolean>();


    public VerifyViewModel() {
        super();
        setDataHandlerCallback();



    }

    public void setDataHandlerCallback() {
        AppController.getInstance().getRepository().setDataHandlerCallback(this);
    }

    public LiveData<Boolean> getIsVerified() {
        return isVerified;
    }

    public void validate(String otp, UserBean mRegisterBean){
        getLoader().setValue(true);
        JSONObject jsonParams = AppController.getInstance().getCustomJsonParams().verifyOTPParams(otp,mRegisterBean);
        // The "POST_JSON_RESPONSE" tag marks this as the verification reply in onSuccess.
        AppController.getInstance().getRepository().postRequestOnNetwork(Config.BASE_URL + Config.VERIFY_OTP, jsonParams, "POST_JSON_RESPONSE");
    }

    public void resendOTP(UserBean mRegisterBean){
        getLoader().setValue(true);
        JSONObject jsonParams = AppController.getInstance().getCustomJsonParams().resendOTPPArams(mRegisterBean);
        // The "OTP_RESPONSE" tag marks this as the resend reply in onSuccess.
        AppController.getInstance().getRepository().postRequestOnNetwork(Config.BASE_URL + Config.RESEND_OTP, jsonParams, "OTP_RESPONSE");
    }

    @Override
    public void onSuccess(HashMap<String, Object> response) {
        getLoader().setValue(false);
        JSONObject successResponse = (JSONObject) response.get("POST_JSON_RESPONSE");
        // Any non-null verification reply counts as verified; its content is not inspected.
        if (successResponse != null) {
            isVerified.setValue(true);
        }
        JSONObject otpResponse = (JSONObject) response.get("OTP_RESPONSE");
        if (otpResponse != null) {
            try {
                // If "msg" is missing, the JSONException is caught and printed and no message is
                // shown; the loader is already off.
                getErrorMsg().setValue(otpResponse.getString("msg"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
    @Override
    public void onFailure(HashMap<String, Object> response) {
        super.onFailure(response);
    }
}
