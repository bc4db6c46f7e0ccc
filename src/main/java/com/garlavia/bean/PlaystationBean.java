/*
 * Plain data holder for a playstation. It has no annotations, so JSON keys must match the field
 * names exactly, including the spelling "playStationGener".
 */
package com.garlavia.bean;

import java.io.Serializable;

public class PlaystationBean implements Serializable {
    /**
     * A missing id reads as 0.
     */
    private int playStationID;
    private String playStationGener, playStationName, playStationImage, isFavorite, playStationInfo, playStationProtipsUrl;

    public String getPlayStationProtipsUrl() {
        return playStationProtipsUrl;
    }

    public void setPlayStationProtipsUrl(String playStationProtipsUrl) {
        this.playStationProtipsUrl = playStationProtipsUrl;
    }

    public int getPlayStationID() {
        return playStationID;
    }

    public void setPlayStationID(int playStationID) {
        this.playStationID = playStationID;
    }

    public String getPlayStationGener() {
        return playStationGener;
    }

    public void setPlayStationGener(String playStationGener) {
        this.playStationGener = playStationGener;
    }

    public String getPlayStationName() {
        return playStationName;
    }

    public void setPlayStationName(String playStationName) {
        this.playStationName = playStationName;
    }

    public String getPlayStationImage() {
        return playStationImage;
    }

    public void setPlayStationImage(String playStationImage) {
        this.playStationImage = playStationImage;
    }

    /**
     * isFavorite is a String, not a boolean, so callers compare its text.
     */
    public String getIsFavorite() {
        return isFavorite;
    }

    public void setIsFavorite(String isFavorite) {
        this.isFavorite = isFavorite;
    }

    public String getPlayStationInfo() {
        return playStationInfo;
    }

    public void setPlayStationInfo(String playStationInfo) {
        this.playStationInfo = playStationInfo;
    }

}
