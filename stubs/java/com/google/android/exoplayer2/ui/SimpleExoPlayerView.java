package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for ExoPlayer's old SimpleExoPlayerView (not served here): it hands everything on to
 * the served PlayerView of exoplayer-ui.
 */
public class SimpleExoPlayerView extends PlayerView {

    public SimpleExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
