/*
 * Submits a subscription purchase and publishes the server's result. The constructor registers
 * with the repository. validate checks the product id and purchase token, shows the loader and
 * posts to the add-subscription endpoint under "POST_SUBSCRIPTION". onSuccess hides the loader and
 * publishes "msg" and the SubscriptionBean parsed from "data".
 */
package com.garlavia.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.zallafen.networklib.handler.DataHandlerCallback;
import com.garlavia.application.AppController;
import com.garlavia.bean.SubscriptionBean;
import com.garlavia.util.Config;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class SubscriptionViewModel extends GarlaviaViewModel implements DataHandlerCallback{

    private MutableLiveData<String> updateMsg = new MutableLiveData<>();
    private MutableLiveData<SubscriptionBean> subscriptionLiveData = new MutableLiveData<>();

    public SubscriptionViewModel() {
        setDataHandlerCallback();
    }
    @Override
    public void setDataHandlerCallback() {
        AppController.getInstance().getRepository().setDataHandlerCallback(this);
    }

    public MutableLiveData<String> getUpdateMsg() {
        return updateMsg;
    }

    public void setUpdateMsg(MutableLiveData<String> updateMsg) {
        this.updateMsg = updateMsg;
    }

    public MutableLiveData<SubscriptionBean> getSubscriptionLiveData() {
        return subscriptionLiveData;
    }

    /**
     * Observers of the replaced LiveData get no further values; setUpdateMsg works the same way.
     */
    public void setSubscriptionLiveData(MutableLiveData<SubscriptionBean> subscriptionLiveData) {
        this.subscriptionLiveData = subscriptionLiveData;
    }

    public void validate(String userId, String productId, String purchaseToken) {
        // The checks run in order, so with both values empty only "Product id is missing" is
        // reported. userId is not checked, and a null argument throws NullPointerException.
        if (productId.isEmpty()) {
            getErrorMsg().setValue("Product id is missing");
        } else if (purchaseToken.isEmpty()) {
            getErrorMsg().setValue("purchaseToken is missing");
        } else {
            getLoader().setValue(true);
            AppController.getInstance().getRepository()
                    .postRequestOnNetwork(Config.BASE_URL + Config.ADD_SUBSCRIPTION, new JSONObject(),
                            "POST_SUBSCRIPTION");
        }
    }

    @Override
    public void onSuccess(HashMap<String, Object> responseBeanHashMap) {
        getLoader().setValue(false);
        Gson gson = new Gson();
        JSONObject object = (JSONObject) responseBeanHashMap.get("POST_SUBSCRIPTION");

        if (object != null) {
            try {
                // Both fields are read before anything is published. A reply missing "msg" or
                // "data" therefore only logs the error and leaves both values as they were, though
                // the loader is already hidden.
                String msg = object.getString("msg");
                String data = object.getString("data");
                updateMsg.setValue(msg);

                SubscriptionBean booleanBean = gson.fromJson(data, SubscriptionBean.class);
                subscriptionLiveData.setValue(booleanBean);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(HashMap<String, Object> responseBeanHashMap) {
        super.onFailure(responseBeanHashMap);
    }
}
