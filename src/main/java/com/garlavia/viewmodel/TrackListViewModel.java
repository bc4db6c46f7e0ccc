/*
 * Loads the track list for an id and user and publishes it. The constructor registers this
 * instance with the shared repository, so replies arrive in onSuccess or onFailure. getMusicList
 * turns the loader on and sends a GET tagged "GET_RESPONSE". onSuccess reads that tag, parses the
 * JSON with Gson into CommonList, and either publishes the list or raises the no-data flag.
 */
package com.garlavia.viewmodel;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.zallafen.networklib.handler.DataHandlerCallback;
import com.garlavia.application.AppController;
import com.garlavia.bean.CommonList;
import com.garlavia.bean.MusicBean;
import com.garlavia.util.Config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class TrackListViewModel extends GarlaviaViewModel implements DataHandlerCallback {

    List<MusicBean> temp = new ArrayList<>();


    public LiveData<List<MusicBean>> getMusicLiveData() {
        return musicLiveData;
    }

    /**
     * Only ever receives non-empty lists; empty or absent lists raise isnoData instead.
     */
    private MutableLiveData<List<MusicBean>> musicLiveData = new MutableLiveData<List<MusicBean>>();



    public TrackListViewModel() {
        super();
        // Without this registration, replies to this view model's requests would not reach
        // onSuccess here.
        setDataHandlerCallback();
    }


    public void setDataHandlerCallback() {
        AppController.getInstance().getRepository().setDataHandlerCallback(this);
    }

    /**
     * For id 7 and userId "u1" the URL is BASE_URL + "musics_list/7?userId=u1"; userId is appended
     * as is.
     */
    public void getMusicList(int id,String userId) {
        getLoader().setValue(true);
        StringBuilder url = new StringBuilder();
        url.append(Config.BASE_URL);
        url.append(String.format("musics_list/%s",id));
        url.append("?userId="+userId);
        Log.d("music url ", url.toString());
        // The "GET_RESPONSE" tag is the key onSuccess looks up.
        AppController.getInstance().getRepository().getRequestOnNetwork(url.toString(),null, "GET_RESPONSE");
    }




    @Override
    public void onSuccess(HashMap<String, Object> response) {
        getLoader().setValue(false);
        Gson gson = new Gson();
        JSONObject musicResponse = (JSONObject) response.get("GET_RESPONSE");
        // If the reply lacks that key, neither the list nor the no-data flag is posted; only the
        // loader changes.
        if (musicResponse !=null) {
            System.out.println("it is here in get music success" +response );
            CommonList commanElement = gson.fromJson(musicResponse.toString(), CommonList.class);
            if (commanElement.getMusiclist()!=null) {
                // A null list and an empty list lead to the same no-data result.
                if (commanElement.getMusiclist().size()> 0) {
                    musicLiveData.setValue(commanElement.getMusiclist());
                } else  {
                    getIsnoData().setValue(true);
                }
            } else {
                getIsnoData().setValue(true);
            }
        }
    }

    @Override
    public void onFailure(HashMap<String, Object> response) {
        super.onFailure(response);
    }
}
