/*
 * Loads the user's subscription history. The constructor registers with the repository. validate
 * shows the loader and posts the request under "POST_JSON_RESPONSE". onSuccess publishes the
 * reply's "msg" and the list parsed from "data". The setters let a caller swap in its own LiveData
 * objects.
 */
package com.garlavia.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zallafen.networklib.handler.DataHandlerCallback;
import com.garlavia.application.AppController;
import com.garlavia.bean.SubscriptionBean;
import com.garlavia.util.Config;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SubscriptionHistoryViewModel extends GarlaviaViewModel implements DataHandlerCallback {

    private MutableLiveData<String> updateMsg = new MutableLiveData<>();
    private MutableLiveData<List<SubscriptionBean>> subscriptionLiveData = new MutableLiveData<>();

    public SubscriptionHistoryViewModel() {
        setDataHandlerCallback();
    }

    @Override
    public void setDataHandlerCallback() {
        AppController.getInstance().getRepository().setDataHandlerCallback(this);
    }

    public MutableLiveData<String> getUpdateMsg() {
        return updateMsg;
    }

    /**
     * Replacing the object here means observers of the previous updateMsg receive nothing later.
     * The same holds for setSubscriptionLiveData.
     */
    public void setUpdateMsg(MutableLiveData<String> updateMsg) {
        this.updateMsg = updateMsg;
    }

    public MutableLiveData<List<SubscriptionBean>> getSubscriptionLiveData() {
        return subscriptionLiveData;
    }

    public void setSubscriptionLiveData(MutableLiveData<List<SubscriptionBean>> subscriptionLiveData) {
        this.subscriptionLiveData = subscriptionLiveData;
    }

    /**
     * This performs no validation; it only sends the history request for userId.
     */
    public void validate(String userId) {
        getLoader().setValue(true);
        JSONObject jsonObject = AppController.getInstance().getCustomJsonParams().subscriptionParams(userId);
        AppController.getInstance().getRepository().postRequestOnNetwork(Config.BASE_URL + Config.SUBSCRIPTION_HISTORY,
                jsonObject, "POST_JSON_RESPONSE");
    }

    @Override
    public void onSuccess(HashMap<String, Object> responseBeanHashMap) {
        getLoader().setValue(false);
        Gson gson = new Gson();
        JSONObject object = (JSONObject) responseBeanHashMap.get("POST_JSON_RESPONSE");

        if (object != null) {
            try {
                // Both fields are read before anything is published, so a reply missing either one
                // changes neither value.
                String msg = object.getString("msg");
                String data = object.getString("data");
                updateMsg.setValue(msg);
                // The anonymous TypeToken keeps the element type, which a plain List class would
                // lose to erasure. This lets Gson build SubscriptionBean objects rather than maps.
                subscriptionLiveData.setValue(gson.fromJson(data, new TypeToken<List<SubscriptionBean>>(){}.getType()));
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
