/*
 * Keeps one lazily made controller whose queue and image loader exist only after setApplication.
 * That call must come before any request is queued or the loader is used.
 */
package com.zallafen.networklib.controller;

import android.app.Application;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

/**
 * Holds the app's one request queue and one image loader, made when the application is set.
 */
public class NetworkController {

    private static NetworkController instance = null;
    private Application application;
    private RequestQueue requestQueue;
    private ImageLoader imageLoader;

    /**
     * synchronized so concurrent first calls still make only one instance.
     */
    public static synchronized NetworkController getInstance() {
        if (instance == null) {
            instance = new NetworkController();
        }
        return instance;
    }

    public void setApplication(Application application) {
        this.application = application;
        // Each call builds a new queue and loader that replace the earlier ones.
        requestQueue = Volley.newRequestQueue(application);
        imageLoader = new ImageLoader(requestQueue);
    }

    public Application getApplication() {
        return application;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        requestQueue.add(request);
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }
}
