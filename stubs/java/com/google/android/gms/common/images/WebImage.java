package com.google.android.gms.common.images;

import android.net.Uri;

/**
 * Stand-in for Google Play services (not served here): an image by its URL. The stand-in device
 * shows no images, so the URL is not kept.
 */
public class WebImage {

    public WebImage(Uri url) {
    }
}
