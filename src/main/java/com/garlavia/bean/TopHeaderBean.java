/*
 * Gson model for a header block holding a message, a heading, a cover image and a video URL.
 */
package com.garlavia.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TopHeaderBean implements Serializable {
    @Expose
    @SerializedName("message")
    private String message;

    /**
     * The key "home_heading" differs from the field name, so without this annotation Gson would
     * look for "homeHeading" and leave the field null.
     */
    @Expose
    @SerializedName("home_heading")
    private String homeHeading;

    @Expose
    @SerializedName("cover_image")
    private String coverImage;

    /**
     * Each annotated key here is read as a String, so a URL arrives as text with no parsing.
     */
    @Expose
    @SerializedName("video_url")
    private String videoUrl;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getHomeHeading() {
        return homeHeading;
    }

    public void setHomeHeading(String homeHeading) {
        this.homeHeading = homeHeading;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
