/*
 * Loads the user's pets, changes the user's name and profile image, changes a pet's image and
 * deletes pets. Each request method sends with its own tag: "PET_RESPONSE", "UPDATE_NAME",
 * "IMAGE_RESPONSE", "IMAGE_PET_RESPONSE" or "DELETE_RESPONSE". onSuccess checks every tag
 * independently, so a reply map holding several tags is handled in full. User changes are written
 * to the saved UserPref user and pet changes go to petListLiveData. Completions are signalled
 * through isNameChange, isPetImageUpdated and isDeleted.
 */
package com.garlavia.viewmodel;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.zallafen.networklib.handler.DataHandlerCallback;
import com.garlavia.application.AppController;
import com.garlavia.bean.CommonList;
import com.garlavia.bean.PetBean;
import com.garlavia.bean.UserBean;
import com.garlavia.pref.UserPref;
import com.garlavia.util.Config;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ProfileViewModel extends GarlaviaViewModel implements DataHandlerCallback {
    private MutableLiveData<List<PetBean>> petListLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> isDeleted = new MutableLiveData<>();
    private MutableLiveData<Boolean> isNameChange = new MutableLiveData<>();
    private MutableLiveData<Boolean> isPetImageUpdated = new MutableLiveData<>();
    /**
     * These are set by updateUserName and read only when an "UPDATE_NAME" reply arrives. A reply
     * that arrives before any updateUserName call finds them null.
     */
    private String firstName, lastName;

    @Override
    public void setDataHandlerCallback() {
        AppController.getInstance().getRepository().setDataHandlerCallback(this);
    }


    public LiveData<List<PetBean>> getPetListLiveData() {
        return petListLiveData;
    }

    public MutableLiveData<Boolean> isDeleted() {
        return isDeleted;
    }

    public MutableLiveData<Boolean> isNameChange() {
        return isNameChange;
    }

    public MutableLiveData<Boolean> getIsPetImageUpdated() {
        return isPetImageUpdated;
    }

    /**
     * This replaces the LiveData object itself, so observers attached to the old one see no later
     * deletions. Observe isDeleted() again after calling this.
     */
    public void setIsDeleted(MutableLiveData<Boolean> isDeleted) {
        this.isDeleted = isDeleted;
    }


    /**
     * The user id goes into the path, so id 42 gives BASE_URL followed by "pets/42".
     */
    public void getPetList(String userId) {
        StringBuilder stringBuilder = new StringBuilder(Config.BASE_URL);
        stringBuilder.append(String.format("pets/%s", userId));
        Log.e("petlist request url ", stringBuilder.toString());
        AppController.getInstance().getRepository().getRequestOnNetwork(stringBuilder.toString(), null, "PET_RESPONSE");

    }

    @Override
    public void onSuccess(HashMap<String, Object> response) {
        System.out.println("Api response" + response);
        Gson gson = new Gson();
        JSONObject updateName = (JSONObject) response.get("UPDATE_NAME");
        if (updateName != null) {
            System.out.println("it is here in update name response" + response);
            // Every space is removed, not just the outer ones, so "Mary Ann" is saved as
            // "MaryAnn". The names come from the values cached by updateUserName, not from the
            // reply; the shown name is both, as the server keeps it.
            UserBean bean = UserPref.getUser();
            bean.setFirstname(firstName.replace(" ", ""));
            bean.setLastname(lastName.replace(" ", ""));
            bean.setName(firstName + " " + lastName);
            UserPref.saveUser(bean);
            isNameChange.setValue(true);

            System.out.println("it is here in update name response" + updateName);
        }
        JSONObject object = (JSONObject) response.get("PET_RESPONSE");
        if (object != null) {
            CommonList commonList = gson.fromJson(object.toString(), CommonList.class);
            // The list is published even when it is null, so observers receive null for a reply
            // without a pet list.
            petListLiveData.setValue(commonList.getPetList());
            if (commonList.getPetList() != null) {
                commonList.getPetList().size();
            }
        }
        JSONObject imageResponse = (JSONObject) response.get("IMAGE_RESPONSE");
        if (imageResponse != null) {
            try {
                // The loader is hidden only after "profileImage" is read and saved. The new URL is
                // stored only in UserPref; no LiveData here carries it.
                String userProfileUrl = imageResponse.getString("profileImage");
                UserBean bean = UserPref.getUser();
                bean.setProfileImage(userProfileUrl);
                UserPref.saveUser(bean);
                getLoader().setValue(false);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        JSONObject petObject = (JSONObject) response.get("IMAGE_PET_RESPONSE");
        if (petObject != null) {
            getLoader().setValue(false);
            CommonList commonList = gson.fromJson(petObject.toString(), CommonList.class);
            // Unlike the plain pet-list reply, a null or empty list here keeps the current pets,
            // yet isPetImageUpdated is still set.
            if (commonList.getPetList() != null && commonList.getPetList().size() > 0) {
                petListLiveData.setValue(commonList.getPetList());
            }
            isPetImageUpdated.setValue(true);
        }
        JSONObject deletePet = (JSONObject) response.get("DELETE_RESPONSE");
        if (deletePet != null) {
            getLoader().setValue(false);
            try {
                // isDeleted becomes true before "message" is read, so it is set even if the reply
                // lacks a message. The message itself travels on the error-message channel.
                isDeleted.setValue(true);
                String msg = deletePet.getString("message");
                getErrorMsg().setValue(msg);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onFailure(HashMap<String, Object> responseBeanHashMap) {

        super.onFailure(responseBeanHashMap);
    }

    public void updateUserProfileImage(String imageUrl, String userId) {

        getLoader().setValue(true);
        JSONObject jsonObject = AppController.getInstance().getCustomJsonParams().updateUserImageParams(userId, imageUrl);
        AppController.getInstance().getRepository().postRequestOnNetwork(Config.BASE_URL + Config.UPDATE_PROFILE_IMAGE, jsonObject, "IMAGE_RESPONSE");
    }

    public void updatePetProfileImage(String imageUrl, String petId, String userId) {
        getLoader().setValue(true);
        JSONObject jsonObject = AppController.getInstance().getCustomJsonParams().addEditPetImageParams(petId, userId, imageUrl);
        AppController.getInstance().getRepository().postRequestOnNetwork(Config.BASE_URL + Config.EDIT_PET_IMAGE, jsonObject, "IMAGE_PET_RESPONSE");
    }

    /**
     * This sends the same delete request as PetDeleteViewModel but tags it "DELETE_RESPONSE",
     * which routes the reply into isDeleted and the error message.
     */
    public void deletePet(String userId, String petId) {

        getLoader().setValue(true);
        JSONObject jsonObject = AppController.getInstance().getCustomJsonParams().deletePetParams(userId, petId);
        AppController.getInstance().getRepository().postRequestOnNetwork(Config.BASE_URL + Config.DELETE_PET, jsonObject, "DELETE_RESPONSE");
    }

    /**
     * The names are cached before the post so that onSuccess can write them to the saved user. A
     * second call before the first reply overwrites them.
     */
    public void updateUserName(String firstName, String lastName, String userId) {
        JSONObject jsonObject = AppController.getInstance().getCustomJsonParams().editName(firstName, lastName, userId);
        this.firstName = firstName;
        this.lastName = lastName;
        AppController.getInstance().getRepository().postRequestOnNetwork(Config.BASE_URL + Config.UPDATE_NAME, jsonObject, "UPDATE_NAME");
    }


}
