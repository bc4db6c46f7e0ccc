/*
 * Shows the toolbar title in its own child TextView centered in the bar, in place of the toolbar's
 * built-in title. The view is created lazily the first time any title or typeface method here
 * touches it, and each of those methods reads or writes only that view.
 */
package com.garlavia.util;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.garlavia.R;

public class CenteredToolbar extends Toolbar {

    private Context context;

    public Context getMContext() {
        return context;
    }

    private TextView centeredTitleTextView;

    public CenteredToolbar(Context context) {
        super(context);
        this.context = context;
    }

    public CenteredToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CenteredToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Resolves the string resource first and hands it to the CharSequence overload, so both paths
     * end in the centered view.
     */
    public void setTitle(int resId) {
        String title = getResources().getString(resId);
        setTitle(title);
    }

    public void setTitle(CharSequence title) {
        getCenteredTitleTextView().setText(title);
    }

    @Override
    public CharSequence getTitle() {
        // Before any setTitle, this creates the empty centered view and returns "".
        return getCenteredTitleTextView().getText().toString();
    }

    public void setTypeface(Typeface typeface) {
        getCenteredTitleTextView().setTypeface(typeface);
    }

    /**
     * Built once and added as a child on the first call; later calls return the same view, so the
     * asset font and text appearance are applied only at creation.
     */
    private TextView getCenteredTitleTextView() {
        Typeface font = Typeface.createFromAsset(getContext().getAssets(), "font/cantarell_regular.ttf");

        if (centeredTitleTextView == null) {
            centeredTitleTextView = new TextView(getContext());

            centeredTitleTextView.setTypeface(font);
            centeredTitleTextView.setSingleLine();
            centeredTitleTextView.setEllipsize(TextUtils.TruncateAt.END);
            centeredTitleTextView.setGravity(Gravity.CENTER);
            centeredTitleTextView.setTextAppearance(getContext(), R.style.TextAppearance_AppCompat_Widget_ActionBar_Title);

            LayoutParams lp = new LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.CENTER;
            centeredTitleTextView.setLayoutParams(lp);
            addView(centeredTitleTextView);
        }

        return centeredTitleTextView;
    }
}
