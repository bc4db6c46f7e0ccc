/*
 * Smaller counterpart of CommonList that maps only the "data" playstation list and the "petList"
 * list. A missing key leaves its field null.
 */
package com.garlavia.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SecondCommonList implements Serializable {

    @Expose
    @SerializedName("data")
    private List<PlaystationBean> playstations;

    @Expose
    @SerializedName("petList")
    private List<PetBean> petList;

    public List<PlaystationBean> getPlaystations() {
        return playstations;
    }

    public void setPlaystations(List<PlaystationBean> playstations) {
        this.playstations = playstations;
    }

    public List<PetBean> getPetList() {
        return petList;
    }

    public void setPetList(List<PetBean> petList) {
        this.petList = petList;
    }

}
