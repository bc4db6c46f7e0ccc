package com.cunoraz.gifview.library;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Stand-in for the GifView library (not served here): the app only places it in the loader
 * layout and calls nothing on it, so it is a plain image view that shows its android:src still.
 */
public class GifView extends AppCompatImageView {

    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
