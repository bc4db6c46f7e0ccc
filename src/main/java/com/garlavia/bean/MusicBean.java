/*
 * Data holder for one music track and its playstation, with plain accessors. Only artistName uses
 * an explicit JSON key; every other field binds by its own name.
 */
package com.garlavia.bean;

import android.util.Log;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MusicBean implements Serializable {
    /**
     * These ids are primitives, so they read as 0 when the JSON omits them, not null.
     */
    private int musicID, playStationId;
    /**
     * Each of these String fields binds to a JSON key with the same spelling and is null when that
     * key is absent.
     */
    private String playStationName, musicTitle, musicFormat, musicDuration, musicImage, musicFileURL, description;
    /**
     * This annotation applies to artistName below despite the blank line. It maps the JSON key
     * "artist_name", which differs from the field name.
     */
    @SerializedName("artist_name")

    private String artistName;

    public int getMusicID() {
        return musicID;
    }

    public void setMusicID(int musicID) {
        this.musicID = musicID;
    }

    public int getPlayStationId() {
        return playStationId;
    }

    public void setPlayStationId(int playStationId) {
        this.playStationId = playStationId;
    }

    public String getPlayStationName() {
        return playStationName;
    }

    public void setPlayStationName(String playStationName) {
        this.playStationName = playStationName;
    }

    public String getMusicTitle() {
        return musicTitle;
    }

    public void setMusicTitle(String musicTitle) {
        this.musicTitle = musicTitle;
    }

    public String getArtistName() {
        return artistName;
    }

    public void setArtistName(String artistName) {
        this.artistName = artistName;
    }

    public String getMusicFormat() {
        return musicFormat;
    }

    public void setMusicFormat(String musicFormat) {
        this.musicFormat = musicFormat;
    }

    public String getMusicDuration() {
        return musicDuration;
    }

    public void setMusicDuration(String musicDuration) {
        this.musicDuration = musicDuration;
    }

    public String getMusicImage() {
        return musicImage;
    }

    public void setMusicImage(String musicImage) {
        this.musicImage = musicImage;
    }

    public String getMusicFileURL() {
        // Every call logs the URL at error level before returning it, so frequent callers produce
        // many log lines.
        Log.e("getMusicFileURL", "musicFileURL:- " + musicFileURL);
        return musicFileURL;
    }

    public void setMusicFileURL(String musicFileURL) {
        this.musicFileURL = musicFileURL;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
