/*
 * Fetches the pro play station list and tells observers whether any stations came back.
 * getProPlayStations issues a GET tagged "GET_RESPONSE". onSuccess hides the loader, parses the
 * whole reply into SecondCommonList, and then either publishes the stations or raises the no-data
 * flag.
 */
package com.garlavia.viewmodel;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.zallafen.networklib.handler.DataHandlerCallback;
import com.garlavia.application.AppController;
import com.garlavia.bean.PlaystationBean;
import com.garlavia.bean.SecondCommonList;
import com.garlavia.util.Config;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class ProPlayViewModel extends GarlaviaViewModel implements DataHandlerCallback {
    private MutableLiveData<List<PlaystationBean>> playStationList = new MutableLiveData<>();
    private MutableLiveData<String> updateMsg = new MutableLiveData<>();

    /**
     * No constructor calls this, so callers register before getProPlayStations so that the reply
     * reaches onSuccess.
     */
    @Override
    public void setDataHandlerCallback() {
        AppController.getInstance().getRepository().setDataHandlerCallback(this);
    }


    public MutableLiveData<List<PlaystationBean>> getPlayStationList() {
        return playStationList;
    }

    public LiveData<String> getUpdateMsg() {
        return updateMsg;
    }




    public void getProPlayStations() {
        //Play Station List
        StringBuilder stringBuilder = new StringBuilder(Config.BASE_URL);
        // String.format with no arguments returns its text unchanged, so the URL is BASE_URL
        // followed by "pro_play_station".
        stringBuilder.append(String.format("pro_play_station"));
        Log.d("PRO PLAY STATION url ", stringBuilder.toString());
        AppController.getInstance().getRepository().getRequestOnNetwork(stringBuilder.toString(), null, "GET_RESPONSE");
    }

    @Override
    public void onSuccess(HashMap<String, Object> responseBeanHashMap) {

        getLoader().setValue(false);
        Gson gson = new Gson();
        JSONObject object = (JSONObject) responseBeanHashMap.get("GET_RESPONSE");
        if (object != null) {
            SecondCommonList commonList = gson.fromJson(object.toString(), SecondCommonList.class);
            // A null list and an empty list both raise the no-data flag and leave playStationList
            // at its previous value. Only a list with at least one entry is published.
            if(commonList.getPlaystations()!=null) {
                if(commonList.getPlaystations().size() > 0) {
                    playStationList.setValue(commonList.getPlaystations());
                }else {
                    getIsnoData().setValue(true);
                }

            }else {
                getIsnoData().setValue(true);
            }
        }
    }

    @Override
    public void onFailure(HashMap<String, Object> responseBeanHashMap) {
        super.onFailure(responseBeanHashMap);
    }
}
