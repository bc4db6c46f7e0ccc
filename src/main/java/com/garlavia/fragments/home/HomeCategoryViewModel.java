/*
 * Fetches home-screen category data, the user's pets and the user's details, and publishes the
 * parsed results as LiveData for the UI. Each request method builds a URL on Config.BASE_URL,
 * registers this object as the repository callback and sends a GET tagged with a key. onSuccess
 * looks for each of the three keys in the result map, parses the matching JSON with Gson and sets
 * the matching LiveData. A missing or empty list raises the inherited no-data flag instead.
 */
package com.garlavia.fragments.home;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.zallafen.networklib.handler.DataHandlerCallback;
import com.garlavia.application.AppController;
import com.garlavia.bean.CommonList;
import com.garlavia.bean.HomeCategoryBean;
import com.garlavia.bean.PetBean;
import com.garlavia.bean.SecondCommonList;
import com.garlavia.bean.TopHeaderBean;
import com.garlavia.bean.UserBean;
import com.garlavia.util.Config;
import com.garlavia.viewmodel.GarlaviaViewModel;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeCategoryViewModel extends GarlaviaViewModel implements DataHandlerCallback {

    private MutableLiveData<List<HomeCategoryBean>> stationsLiveData = null;
    private MutableLiveData<TopHeaderBean> topHeaderLiveData = new MutableLiveData<>();
    private MutableLiveData<List<PetBean>> petListLiveData;
    private MutableLiveData<UserBean> userBean ;
    private int position;
    public HomeCategoryViewModel() {
        stationsLiveData = new MutableLiveData<>();
        petListLiveData =new MutableLiveData<>() ;
        userBean = new MutableLiveData<>();
        // Responses reach onSuccess only through this registration with the shared repository,
        // which each request below renews.
        setDataHandlerCallback();

    }

    public void setDataHandlerCallback() {
        AppController.getInstance().getRepository().setDataHandlerCallback(this);
    }

    public MutableLiveData<TopHeaderBean> getTopHeaderLiveData() {
        return topHeaderLiveData;
    }

    /**
     * Swapping in a new LiveData detaches current observers, because onSuccess writes to whatever
     * instance the field holds, so observers must attach after this is called.
     */
    public void setTopHeaderLiveData(MutableLiveData<TopHeaderBean> topHeaderLiveData) {
        this.topHeaderLiveData = topHeaderLiveData;
    }

    public MutableLiveData<List<HomeCategoryBean>> getStationsLiveData() {
        return stationsLiveData;
    }

    public void setStationsLiveData(MutableLiveData<List<HomeCategoryBean>> stationsLiveData) {
        this.stationsLiveData = stationsLiveData;
    }

    public LiveData<List<PetBean>> getPetListLiveData() {
        return petListLiveData;
    }


    public LiveData<UserBean> getUserBean() {
        return userBean;
    }

    /**
     * apiEndPointUrl is a format pattern with one %s slot for userid; a pattern "a/%s" with userid
     * "42" requests BASE_URL + "a/42". The GET_RESPONSE tag selects the first block of onSuccess.
     */
    public void getHomeStations(String userid, String apiEndPointUrl) {
        StringBuilder url = new StringBuilder(Config.BASE_URL);
        url.append(String.format(apiEndPointUrl, userid));
        Log.d("home url ", url.toString());
        setDataHandlerCallback();
        AppController.getInstance().getRepository().getRequestOnNetwork(url.toString(), null, "GET_RESPONSE");
    }

    public void getPetList(String userIdc) {
        StringBuilder url = new StringBuilder(Config.BASE_URL);
        url.append(String.format("pets/%s", userIdc));
        Log.d("petlist url ", url.toString());
        setDataHandlerCallback();
        AppController.getInstance().getRepository().getRequestOnNetwork(url.toString(), null, "PET_RESPONSE");
    }

    public void getUserDetail(String userId){
        StringBuilder url = new StringBuilder(Config.BASE_URL);
        url.append(String.format("user_details/%s", userId));
        Log.d("USER_DETAIL url ", url.toString());
        setDataHandlerCallback();
        AppController.getInstance().getRepository().getRequestOnNetwork(url.toString(), null, "USER_RESPONSE");

    }

    /**
     * LiveData.setValue must run on the main thread, so responses have to be delivered here on it.
     * The three blocks are independent: a map may carry any subset of the tags, and absent ones
     * are skipped.
     */
    @Override
    public void onSuccess(HashMap<String, Object> connectionRes) {
        Gson gson = new Gson();
        JSONObject response = (JSONObject) connectionRes.get("GET_RESPONSE");
        if (response != null) {
            CommonList myList = gson.fromJson(response.toString(), CommonList.class);
            // A null or empty stations list raises the no-data flag instead of posting, so station
            // observers keep their last list; this class never sets the flag back to false.
            if (myList.getStations() != null) {
                if (myList.getStations().size() > 0) {
                    stationsLiveData.setValue(myList.getStations());
                } else {
                    getIsnoData().setValue(true);
                }
            } else {
                getIsnoData().setValue(true);
            }
            // The header is handled apart from the stations, so it is still posted when the
            // station list is empty.
            if (myList.getTopHeader()!=null){
                topHeaderLiveData.setValue(myList.getTopHeader());
            }
        }
        JSONObject petResponse = (JSONObject) connectionRes.get("PET_RESPONSE");
        if (petResponse != null){
            SecondCommonList petList = gson.fromJson(petResponse.toString(),SecondCommonList.class);
            // Same null-or-empty rule as stations, and it shares the one no-data flag, so an
            // observer cannot tell which request came back empty.
            if (petList.getPetList()!= null){
                if (petList.getPetList().size()>0){
                    petListLiveData.setValue(petList.getPetList());
                }else {
                    getIsnoData().setValue(true);
                }
            }else {
                getIsnoData().setValue(true);
            }
        }
        JSONObject userResponse = (JSONObject) connectionRes.get("USER_RESPONSE");
        if (userResponse != null){
            try {
               // User fields sit under a nested userInfo object, which String.valueOf turns back
               // into JSON text for Gson; if userInfo is missing or not an object, getJSONObject
               // throws, the trace is printed and userBean keeps its old value.
               UserBean user = gson.fromJson(String.valueOf(userResponse.getJSONObject("userInfo")),UserBean.class);
               userBean.setValue(user);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onFailure(HashMap<String, Object> error) {
        super.onFailure(error);
    }
}
