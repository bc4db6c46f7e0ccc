/*
 * Container for list payloads read from JSON with Gson annotations. It has no logic, only
 * accessors. Two lists carry explicit keys: "subscriptions" for bundles and "data" for
 * playstations. The remaining fields map by their own names.
 */
package com.garlavia.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CommonList implements Serializable {

    @Expose
    @SerializedName("subscriptions")
    private List<SubscriptionBundle> subscriptionBundles;

    @Expose
    @SerializedName("data")
    private List<PlaystationBean> playstations;
    private List<MusicBean> musiclist;
    private List<PetBean> petList;
    private List<SubscriptionBean> inAppPurchaseHistory;
    private List<CouponBean> couponHistory;
    private List<HomeCategoryBean> stations;
    /**
     * Unlike the lists, this field holds a single object, so it must appear in JSON as an object
     * rather than an array.
     */
    private TopHeaderBean topHeader;

    public List<PlaystationBean> getPlaystations() {
        return playstations;
    }

    public void setPlaystations(List<PlaystationBean> playstations) {
        this.playstations = playstations;
    }

    public List<MusicBean> getMusiclist() {
        return musiclist;
    }

    public void setMusiclist(List<MusicBean> musiclist) {
        this.musiclist = musiclist;
    }

    public List<PetBean> getPetList() {
        return petList;
    }

    public void setPetList(List<PetBean> petList) {
        this.petList = petList;
    }

    public List<SubscriptionBean> getInAppPurchaseHistory() {
        return inAppPurchaseHistory;
    }

    public void setInAppPurchaseHistory(List<SubscriptionBean> inAppPurchaseHistory) {
        this.inAppPurchaseHistory = inAppPurchaseHistory;
    }

    public List<CouponBean> getCouponHistory() {
        return couponHistory;
    }

    public void setCouponHistory(List<CouponBean> couponHistory) {
        this.couponHistory = couponHistory;
    }

    public List<HomeCategoryBean> getStations() {
        return stations;
    }

    public void setStations(List<HomeCategoryBean> stations) {
        this.stations = stations;
    }

    public TopHeaderBean getTopHeader() {
        return topHeader;
    }

    public void setTopHeader(TopHeaderBean topHeader) {
        this.topHeader = topHeader;
    }

    public List<SubscriptionBundle> getSubscriptionBundles() {
        return subscriptionBundles;
    }

    public void setSubscriptionBundles(List<SubscriptionBundle> subscriptionBundles) {
        this.subscriptionBundles = subscriptionBundles;
    }
}
