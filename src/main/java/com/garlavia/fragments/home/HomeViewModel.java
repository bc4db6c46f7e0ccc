/*
 * Loads the play stations of one station type and toggles a station's favourite status on the
 * server, exposing both results as LiveData. Each request registers this object as the repository
 * callback and tags its call. onSuccess hides the loader, parses a GET_RESPONSE station list with
 * Gson, and on a POST_JSON_RESPONSE flips the favourite flag of the bean saved by markFavUnFav and
 * republishes it.
 */
package com.garlavia.fragments.home;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.zallafen.networklib.handler.DataHandlerCallback;
import com.garlavia.application.AppController;
import com.garlavia.bean.CommonList;
import com.garlavia.bean.PlaystationBean;
import com.garlavia.util.Config;
import com.garlavia.viewmodel.GarlaviaViewModel;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class HomeViewModel extends GarlaviaViewModel implements DataHandlerCallback {

    private MutableLiveData<List<PlaystationBean>> playStationLiveData = new MutableLiveData<>();
    private MutableLiveData<PlaystationBean> playstationFavorite = new MutableLiveData<>();
    private PlaystationBean playstationBean;
    private int position;

    public HomeViewModel() {
        super();
        setDataHandlerCallback();
    }

    public void setDataHandlerCallback() {
        AppController.getInstance().getRepository().setDataHandlerCallback(this);
    }

    public LiveData<List<PlaystationBean>> getPlayStationLiveData() {
        return playStationLiveData;
    }

    public LiveData<PlaystationBean> getPlaystationFavorite() {
        return playstationFavorite;
    }

    /**
     * The int stationType fills the pattern's single slot, then a userid query is appended, so the
     * pattern needs no query string of its own; "s/%d" with 3 and "7" gives BASE_URL +
     * "s/3?userid=7".
     */
    public void getPlayStations(int stationType, String userid, String apiEndPointUrl) {
        StringBuilder url = new StringBuilder(Config.BASE_URL);
        url.append(String.format(apiEndPointUrl, stationType));
        url.append("?userid=" + userid);
        Log.d("station url ", url.toString());
        setDataHandlerCallback();
        AppController.getInstance().getRepository().getRequestOnNetwork(url.toString(), null, "GET_RESPONSE");
    }

    /**
     * The bean is kept in a field because onSuccess reads no station from the POST response; it
     * toggles whichever bean the latest call stored. The loader turns on here and off at the start
     * of onSuccess for any response.
     */
    public void markFavUnFav(int position, PlaystationBean playstationBean, String userid) {
        this.position = position;
        this.playstationBean = playstationBean;
        getLoader().setValue(true);
        setDataHandlerCallback();
        StringBuilder url = new StringBuilder(Config.BASE_URL);
        url.append("mark_fav_station");
        JSONObject jsonObject = AppController.getInstance().getCustomJsonParams().markFavoriteParams(userid, playstationBean);
        AppController.getInstance().getRepository().postRequestOnNetwork(url.toString(), jsonObject, "POST_JSON_RESPONSE");
    }

    @Override
    public void onSuccess(HashMap<String, Object> connectionRes) {
        getLoader().setValue(false);
        Gson gson = new Gson();
        JSONObject response = (JSONObject) connectionRes.get("GET_RESPONSE");
        if (response != null) {
            CommonList myList = gson.fromJson(response.toString(), CommonList.class);
            if (myList.getPlaystations() != null) {
                if (myList.getPlaystations().size() > 0) {
                    playStationLiveData.setValue(myList.getPlaystations());
                } else {
                    getIsnoData().setValue(true);
                }
            } else {
                getIsnoData().setValue(true);
            }

        }
        JSONObject favoriteResponse = (JSONObject) connectionRes.get("POST_JSON_RESPONSE");
        if (favoriteResponse != null) {
            // toggle the favourite flag locally once the server confirmed it
            if (playstationBean.getIsFavorite().equalsIgnoreCase("YES")){
                playstationBean.setIsFavorite("NO");
            }else playstationBean.setIsFavorite("YES");
            playstationFavorite.setValue(playstationBean);
        }

    }

    @Override
    public void onFailure(HashMap<String, Object> error) {
        super.onFailure(error);
    }
}
