/*
 * Sends a pet-delete request and publishes the server's reply message. deletePet shows the loader
 * and posts the request under the "POST_JSON_RESPONSE" tag. onSuccess reads the reply back by that
 * same tag, hides the loader and forwards "message" to updateMsg. onFailure leaves error handling
 * to the base class.
 */
package com.garlavia.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zallafen.networklib.handler.DataHandlerCallback;
import com.garlavia.application.AppController;
import com.garlavia.bean.PetBean;
import com.garlavia.util.Config;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class PetDeleteViewModel extends GarlaviaViewModel implements DataHandlerCallback {

    private MutableLiveData<PetBean> petLiveData = new MutableLiveData<>();
    private MutableLiveData<String> updateMsg = new MutableLiveData<>();

    /**
     * No constructor calls this, so a caller registers the view model with the repository before
     * calling deletePet, so that the reply comes back to onSuccess or onFailure here.
     */
    @Override
    public void setDataHandlerCallback() {
        AppController.getInstance().getRepository().setDataHandlerCallback(this);
    }


    public LiveData<PetBean> getPetLiveData() {
        return petLiveData;
    }

    public LiveData<String> getUpdateMsg() {
        return updateMsg;
    }


    public void deletePet(String userId, String petId) {
        getLoader().setValue(true);

        JSONObject jsonObject = AppController.getInstance().getCustomJsonParams().deletePetParams(userId, petId);
        AppController.getInstance().getRepository().postRequestOnNetwork(Config.BASE_URL + Config.DELETE_PET, jsonObject, "POST_JSON_RESPONSE");

    }

    @Override
    public void onSuccess(HashMap<String, Object> responseBeanHashMap) {
        getLoader().setValue(false);
        JSONObject object = (JSONObject) responseBeanHashMap.get("POST_JSON_RESPONSE");

        if (object != null) {
            try {
                // A reply without "message" is only logged and updateMsg keeps its earlier value,
                // though the loader is already hidden by then.
                String msg = object.getString("message");
                updateMsg.setValue(msg);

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
