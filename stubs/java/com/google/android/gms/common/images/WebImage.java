package com.google.android.gms.common.images;

import android.net.Uri;

/**
 * Stand-in for Google Play services (not served here): an image by its URL.
 */
public class WebImage {

    private final Uri url;

    public WebImage(Uri url) {
        this.url = url;
    }

    public Uri getUrl() {
        return url;
    }
}
