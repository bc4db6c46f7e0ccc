/*
 * Singleton that loads an image URL into an ImageView through the app's shared Volley ImageLoader,
 * falling back to a placeholder resource.
 */
package com.garlavia.util;

import android.widget.ImageView;

import com.android.volley.toolbox.ImageLoader;
import com.garlavia.application.AppController;

public class CustomImageLoader {

    private static CustomImageLoader INSTANCE = null;
    /**
     * Fetched once when the singleton is built, so AppController must be initialized before the
     * first getInstance call.
     */
    private ImageLoader imageLoader =AppController.getInstance().getNetworkController().getImageLoader();

    public static CustomImageLoader getInstance(){
        if(INSTANCE == null){
            INSTANCE = new CustomImageLoader();
        }
        return INSTANCE;
    }

    public void setImageFromUrl(String url, ImageView targetImage, int placeholder){
        if(url != null)
            imageLoader.get(url, ImageLoader.getImageListener(targetImage, placeholder, placeholder) );
        else
            targetImage.setImageResource(placeholder);
    }

}
