/*
 * Applies promo codes and loads subscription packages for the user. The constructor registers with
 * the repository, so requests can be made right after creation. applyPrmoCode posts under
 * "POST_APPLY_RESPONSE" and getSubscriptionDetails under "POST_SUBSCRIPTION_LIST". onSuccess hides
 * the loader and handles each of three tags it finds, including "POST_SUBSCRIPTION". onFailure
 * forwards a non-blank server error to updateMsg before the base class runs.
 */
package com.garlavia.viewmodel;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.zallafen.networklib.handler.DataHandlerCallback;
import com.garlavia.application.AppController;
import com.garlavia.bean.SubscriptionBean;
import com.garlavia.bean.SubscriptionBundle;
import com.garlavia.bean.SubscriptionDetailResponse;
import com.garlavia.util.Config;
import com.garlavia.util.StringChecker;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PromoCodeViewModel extends GarlaviaViewModel implements DataHandlerCallback {

    private MutableLiveData<String> updateMsg = new MutableLiveData<>();
    private MutableLiveData<Boolean> isApplied = new MutableLiveData<>();
    private MutableLiveData<SubscriptionBean> subscriptionLiveData = new MutableLiveData<>();
    private MutableLiveData<List<SubscriptionBundle>> subscriptionBundleLiveData = new MutableLiveData<>();

    /**
     * Registering here lets replies to any request reach this instance's onSuccess and onFailure
     * without a separate call.
     */
    public PromoCodeViewModel() {
        setDataHandlerCallback();
    }

    @Override
    public void setDataHandlerCallback() {
        AppController.getInstance().getRepository().setDataHandlerCallback(this);
    }

    public MutableLiveData<String> getUpdateMsg() {
        return updateMsg;
    }

    public MutableLiveData<List<SubscriptionBundle>> getSubscriptionBundleLiveData() {
        return subscriptionBundleLiveData;
    }

    public void applyPrmoCode(String userId, String promoCode) {

        // Only a zero-length code is rejected; a code made of spaces passes and is sent. A null
        // code throws NullPointerException.
        if (promoCode.isEmpty()) {
            getErrorMsg().setValue("Promocode is empty");
        } else {
            getLoader().setValue(true);
            JSONObject jsonObject = AppController.getInstance().getCustomJsonParams().applyPromoCodeParams(userId, promoCode);
            AppController.getInstance().getRepository().postRequestOnNetworkCustomCall(Config.BASE_URL + Config.APPLY_PROMOCODE, jsonObject, "POST_APPLY_RESPONSE");
        }
    }

    /**
     * This posts without showing the loader, and the reply's bundles arrive in
     * subscriptionBundleLiveData.
     */
    public void getSubscriptionDetails(String userid) {
        JSONObject jsonObject = AppController.getInstance().getCustomJsonParams().subscriptionPackageParams(userid);
        AppController.getInstance().getRepository().postRequestOnNetwork(Config.BASE_URL + Config.PACKAGE_LIST, jsonObject, "POST_SUBSCRIPTION_LIST");
    }

    @Override
    public void onSuccess(HashMap<String, Object> responseBeanHashMap) {
        // The loader is hidden for every successful reply, whichever tag it carries.
        getLoader().setValue(false);
        System.out.println("it is here in on success" + responseBeanHashMap);
        JSONObject object = (JSONObject) responseBeanHashMap.get("POST_APPLY_RESPONSE");

        if (object != null) {
            // isApplied is set before parsing, so it turns true even when the reply lacks
            // "message". When present, the message goes to both the error and the update channels.
            isApplied.setValue(true);
            try {
                String msg = object.getString("message");
                getErrorMsg().setValue(object.getString("message"));

                updateMsg.setValue(msg);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        JSONObject subscriptionDAta = (JSONObject) responseBeanHashMap.get("POST_SUBSCRIPTION");
        if (subscriptionDAta != null) {
            try {
                // Both fields are read before anything is published, so a reply missing either one
                // sets neither value. "data" is read as text and parsed by Gson.
                String msg = subscriptionDAta.getString("msg");
                String data = subscriptionDAta.getString("data");
                updateMsg.setValue(msg);

                Gson gson = new Gson();
                SubscriptionBean booleanBean = gson.fromJson(data, SubscriptionBean.class);
                subscriptionLiveData.setValue(booleanBean);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        JSONObject subscriptionList = (JSONObject) responseBeanHashMap.get("POST_SUBSCRIPTION_LIST");
        if (subscriptionList != null) {
            try {
                // Reading "data" for the log throws when it is absent, which skips the parsing
                // below. The list itself comes from parsing the whole reply into
                // SubscriptionDetailResponse.
                Log.e("Subscription Data", subscriptionList.getString("data"));
                Gson gson = new Gson();
                SubscriptionDetailResponse detailResponse = gson.fromJson(subscriptionList.toString(),SubscriptionDetailResponse.class);

                // A null or empty bundle list leaves subscriptionBundleLiveData unchanged.
                if(detailResponse.getSubscriptions() != null) {
                    if(detailResponse.getSubscriptions().size() > 0){
                        List<SubscriptionBundle> bundles = detailResponse.getSubscriptions();
                        subscriptionBundleLiveData.setValue(bundles);
                    }
                }

            } catch (JSONException e) {

                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(HashMap<String, Object> responseBeanHashMap) {
        getLoader().setValue(false);

        System.out.println("it is here in on success" + responseBeanHashMap.get("error"));
        // A blank or missing error leaves updateMsg unchanged.
        String msg = (String) responseBeanHashMap.get("error");
        if (StringChecker.isNotBlank(msg)) {
            updateMsg.setValue(msg);
        }

        // The base class sets the error message, once.
        super.onFailure(responseBeanHashMap);
    }
}
