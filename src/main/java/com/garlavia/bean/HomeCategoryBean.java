package com.garlavia.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A channel of the home reply's "stations" list, with its own play stations under "data".
 */
public class HomeCategoryBean implements Serializable {
    private int channel_id;
    private String channelName, channel_image;

    @Expose
    @SerializedName("data")
    private List<PlaystationBean> playstationBeans;

    public int getChannel_id() {
        return channel_id;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getChannel_image() {
        return channel_image;
    }

    public List<PlaystationBean> getPlaystationBeans() {
        return playstationBeans;
    }
}
