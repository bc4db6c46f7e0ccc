package com.garlavia.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;

import com.garlavia.R;
import com.garlavia.databinding.LoaderLayoutBinding;

/**
 * A plain singleton that does not extend DialogFragment. It holds at most one loader Dialog
 * reference at a time.
 */
public class DefaultLoader {

    private LoaderLayoutBinding binding;
    private Dialog dialog;
    public static DefaultLoader defaultLoader;
    private LayoutInflater layoutInflater;
    private Activity activity;

    public static DefaultLoader getInstance() {
        if (defaultLoader == null) {
            defaultLoader = new DefaultLoader();
        }
        return defaultLoader;
    }

    /**
     * Each call first closes the loader still showing, then replaces the dialog field, so dismiss()
     * closes the only loader. Any failure is logged and swallowed, so the caller gets no signal.
     */
    public void showProgress(Context context) {
        try {
            dismiss();
            layoutInflater = LayoutInflater.from(context);
            binding = LoaderLayoutBinding.inflate(layoutInflater);
            this.dialog = new Dialog(context, R.style.MyTheme);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(binding.getRoot());
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Nulling the field makes repeated dismiss calls no-ops.
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * Returns null before the first show and after dismiss.
     */
    public Dialog getDialog() {
        return dialog;
    }
}
