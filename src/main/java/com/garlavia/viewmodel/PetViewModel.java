/*
 * Validates pet form input and saves the pet through one add-or-edit request. addEditPet checks
 * the three text fields, shows the loader and posts to the add or edit endpoint under
 * "POST_JSON_RESPONSE". onSuccess reads that tag, hides the loader and publishes the reply's
 * message and the pet parsed from "data". No constructor registers with the repository, so callers
 * do that through setDataHandlerCallback before sending.
 */
package com.garlavia.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.zallafen.networklib.handler.DataHandlerCallback;
import com.garlavia.application.AppController;
import com.garlavia.bean.PetBean;
import com.garlavia.util.Config;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class PetViewModel extends GarlaviaViewModel implements DataHandlerCallback {
    private MutableLiveData<PetBean> petLiveData = new MutableLiveData<>();
    private MutableLiveData<String> updateMsg = new MutableLiveData<>();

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


    public void addEditPet(String userId, String petname, String birthdate, String breed,
                           String petid, String imagePath) {

        // The checks run in order and only the first failure is reported. For example, name ""
        // with birthdate "" and breed "Pug" skips the first branch and reports "Pet Name is
        // required". A null field throws NullPointerException here.
        if (petname.isEmpty() && birthdate.isEmpty() && breed.isEmpty()) {
            getErrorMsg().setValue("All fields are required");
        } else if (petname.isEmpty()) {
            getErrorMsg().setValue("Pet Name is required");
        } else if (birthdate.isEmpty()) {
            getErrorMsg().setValue("Pet Birthday is required");
        } else if (breed.isEmpty()) {
            getErrorMsg().setValue("Pet Breed is required");
        } else {

            getLoader().setValue(true);
            String url = "";
            // Only null selects add; an empty petid is non-null and goes to the edit endpoint.
            if (petid != null) {//Edit
                url = Config.BASE_URL + Config.EDIT_PET;
            } else {//Add
                url = Config.BASE_URL + Config.ADD_PET;
            }
            JSONObject jsonObject = AppController.getInstance().getCustomJsonParams().addEditPetParams(userId,
                    petname, birthdate, breed,
                    petid, imagePath);
            AppController.getInstance().getRepository().postRequestOnNetwork(url, jsonObject, "POST_JSON_RESPONSE");
        }
    }

    /**
     * Hides the loader, passes on the server's "message" and the saved pet ("data"). A reply
     * without those fields is logged and leaves them unchanged.
     */
    @Override
    public void onSuccess(HashMap<String, Object> responseBeanHashMap) {

        getLoader().setValue(false);
        Gson gson = new Gson();
        JSONObject object = (JSONObject) responseBeanHashMap.get("POST_JSON_RESPONSE");

        if (object != null) {
            try {
                String msg = object.getString("message");
                updateMsg.setValue(msg);
                // The message is published before "data" is read, so a reply that carries a
                // message but no pet still delivers the message.
                petLiveData.setValue(gson.fromJson(object.getJSONObject("data").toString(), PetBean.class));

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
