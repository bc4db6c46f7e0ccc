/*
 * Gson model holding a top header under "topHeader" and station categories under "stations". It
 * has no accessors.
 */
package com.garlavia.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HomeBean implements Serializable {

    @Expose
    @SerializedName("topHeader")
    private TopHeaderBean topHeader;

    @Expose
    @SerializedName("stations")
    private List<HomeCategoryBean> stations = null;
}
