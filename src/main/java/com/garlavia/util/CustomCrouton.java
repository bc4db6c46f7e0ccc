/*
 * Shows a message for a fixed time in a layout the screen owns. The constructor only stores the
 * activity, text and layout. setInAnimation writes the text into error_text_msg, makes the layout
 * visible with a fade-in and posts a task on the layout that sets it GONE.
 */
package com.garlavia.util;

import android.app.Activity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garlavia.R;

/**
 * A short notice in a screen's error_check_layout: setInAnimation shows the message in its
 * error_text_msg and hides the layout again after SHOW_MILLIS.
 */
public class CustomCrouton {

    /**
     * In milliseconds: the layout is hidden 3 seconds after setInAnimation.
     */
    private static final long SHOW_MILLIS = 3000;
    private Activity activity;
    private String message;
    private RelativeLayout layout;

    public CustomCrouton(Activity activity, String message, RelativeLayout layout) {
        this.activity = activity;
        this.message = message;
        this.layout = layout;
    }

    public void setInAnimation() {
        TextView textView = layout.findViewById(R.id.error_text_msg);
        textView.setText(message);
        layout.setVisibility(View.VISIBLE);
        layout.startAnimation(AnimationUtils.loadAnimation(activity, android.R.anim.fade_in));
        layout.postDelayed(new Runnable() {
            @Override
            public void run() {
                layout.setVisibility(View.GONE);
            }
        }, SHOW_MILLIS);
    }
}
