/*
 * Base view model for the app's screens, holding LiveData for the loading spinner, error text, the
 * no-data flag, playback state, the current and next track, and a no-connection flag. Subclasses
 * send network requests and get the replies back; failures go through onFailure here, which clears
 * the loader and publishes a message. The track and playback methods read state from the
 * AppController singleton and copy it into LiveData for observers. Every update uses setValue, so
 * these methods must run on the main thread.
 */
package com.garlavia.viewmodel;

import android.media.MediaPlayer;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.android.volley.error.NoConnectionError;
import com.android.volley.error.VolleyError;
import com.zallafen.networklib.util.ErrorHelper;
import com.garlavia.application.AppController;
import com.garlavia.bean.MusicBean;

import java.util.HashMap;

public class GarlaviaViewModel extends ViewModel {
    /**
     * Written by onFailure and also by VerifyViewModel, which uses it to show the resend reply, so
     * observers can receive non-error text here.
     */
    private MutableLiveData<String> errorMsg = new MutableLiveData<String>();
    private MutableLiveData<Boolean> loader = new MutableLiveData<Boolean>();
    private MutableLiveData<Boolean> isnoData = new MutableLiveData<Boolean>();
    private MutableLiveData<Boolean> isPlaying = new MutableLiveData<Boolean>();
    private MutableLiveData<MusicBean> currentMusicLiveData = new MutableLiveData<MusicBean>();
    private MutableLiveData<MusicBean> nextMusicLiveData = new MutableLiveData<MusicBean>();
    private MutableLiveData<Boolean> isNoConnection = new MutableLiveData<Boolean>();

    /**
     * Returns the mutable object so subclasses and callers can post values directly.
     */
    public MutableLiveData<String> getErrorMsg() {
        return errorMsg;
    }

    public MutableLiveData<Boolean> getLoader() {
        return loader;
    }

    public MutableLiveData<Boolean> getIsnoData() {
        return isnoData;
    }

    public void setNodata(boolean value){
        getIsnoData().setValue(value);
    }

    public LiveData<MusicBean> getCurrentMusicLiveData() {
        return currentMusicLiveData;
    }

    public LiveData<MusicBean> getNextMusicLiveData() {
        return nextMusicLiveData;
    }

    public LiveData<Boolean> getIsPlaying() {
        return isPlaying;
    }

    public LiveData<Boolean> getIsNoConnection() {
        return isNoConnection;

    }

    /**
     * Makes this view model the repository's callback; subclasses that make requests override it.
     */
    public void setDataHandlerCallback() {
    }

    /**
     * An "error" entry wins over the Volley error. Either way the loader is switched off first, so
     * the spinner stops even if building the message fails.
     */
    public void onFailure(HashMap<String, Object> response) {
        getLoader().setValue(false);
        if (response.containsKey("error")) {
            // The cast assumes a String; any other value type throws ClassCastException.
            getErrorMsg().setValue((String) response.get("error"));
        } else {
            // When the map has no "VOLLEY_ERROR" key this is null, and the instanceof check below
            // is then false.
            VolleyError volleyError = (VolleyError) response.get("VOLLEY_ERROR");
            Log.e("Error Response API ", response.toString());
            getErrorMsg().setValue(ErrorHelper.getErrorResponse(volleyError));
            if (volleyError instanceof NoConnectionError) {
                // Only ever set to true in this code; nothing here resets it.
                isNoConnection.setValue(true);
            }
        }
    }


    /**
     * Publishes whatever AppController currently holds as the current track, including null.
     */
    public void setCurrentTract(){
        MusicBean currentMusic = AppController.getInstance().getMusicBean();
        currentMusicLiveData.setValue(currentMusic);
    }

    public void setNextTrack(){
        MusicBean nextTrack = AppController.getInstance().getNextTrack();
        nextMusicLiveData.setValue(nextTrack);
    }

    /**
     * Current is updated before next, so observers of the current track are notified first.
     */
    public void prepereForNextTrack(){
        setCurrentTract();
        setNextTrack();
    }

    public void setIsPlaying(boolean value){
        isPlaying.setValue(value);
    }

    /**
     * A missing MediaPlayer counts as not playing, so isPlaying always gets a value.
     */
    public void checkPlayingMusic() {
        MediaPlayer mediaPlayer = AppController.getInstance().getGarlaviaMusicPlayer().getMediaPlayer();
        if (mediaPlayer != null) {
            if (AppController.getInstance().getGarlaviaMusicPlayer().getMediaPlayer().isPlaying()) {
                isPlaying.setValue(true);
            } else {
                isPlaying.setValue(false);
            }
        }else {
            isPlaying.setValue(false);
        }
    }
}
