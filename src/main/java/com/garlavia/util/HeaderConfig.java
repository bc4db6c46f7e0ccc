package com.garlavia.util;

import android.app.Activity;
import android.view.View;

import com.garlavia.databinding.LayoutHeaderBinding;

/**
 * Fills a screen's layout_header: the title, and the back button wired to the screen's own click
 * handler, so the activity passed in must implement View.OnClickListener.
 */
public class HeaderConfig {

    private static HeaderConfig INSTANCE = null;

    public static HeaderConfig getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new HeaderConfig();
        }
        return INSTANCE;
    }

    public void configureHeader(LayoutHeaderBinding header, Activity activity, String title) {
        header.headText.setText(title);
        header.back.setOnClickListener((View.OnClickListener) activity);
    }
}
