package com.xw.repo.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * Stand-in for the BounceScrollView library (not served here): a vertical scroll view without the
 * bounce. Every scroll change is reported to the listener, with a bounced height of 0 and the
 * furthest distance the content can scroll.
 */
public class BounceScrollView extends NestedScrollView {

    private OnScrollListener onScrollListener;

    public BounceScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollListener != null && getChildCount() > 0) {
            onScrollListener.onScrolling(0, Math.max(0, getChildAt(0).getHeight() - getHeight()));
        }
    }

    /**
     * Told about each scroll change.
     */
    public interface OnScrollListener {
        void onScrolling(int bouncedHeight, int maxDistance);
    }
}
