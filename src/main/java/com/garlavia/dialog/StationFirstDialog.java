/*
 * Shows a non-cancelable, full-width dialog with the caller's message and the selected station's
 * image, closed by its okay button or its close button. Each showDialog call builds a new Dialog
 * and stores it in a field that the button listeners read.
 */
package com.garlavia.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.garlavia.R;
import com.garlavia.application.AppController;
import com.garlavia.databinding.StationInfoDialogLayoutBinding;
import com.garlavia.util.Config;

public class StationFirstDialog extends DialogFragment {

    private StationInfoDialogLayoutBinding binding;
    /**
     * The listeners read this field, so after a second showDialog call both buttons close the
     * newer dialog.
     */
    private Dialog dialog;
    public static StationFirstDialog INSTANCE;
    private LayoutInflater layoutInflater;

    public static StationFirstDialog getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new StationFirstDialog();
        }
        return INSTANCE;
    }

    @Override
    public void onAttach(@NonNull Context con) {
        super.onAttach(con);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void showDialog(Activity activity, String message) {
        layoutInflater = LayoutInflater.from(activity);
        binding = StationInfoDialogLayoutBinding.inflate(layoutInflater);
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The back key and outside taps do not close the dialog; only the two buttons call
        // dismiss.
        dialog.setCancelable(false);


        binding.okayButton.setVisibility(View.VISIBLE);
        // The image path comes from AppController and is appended to Config.IMAGE_URL. When it is
        // null no load starts, and the image view keeps what the layout sets.
        if (AppController.getInstance().getSelectedStationImage() != null) {
            AppController.getInstance().getImageLoader().setImageFromUrl(Config.IMAGE_URL + AppController.getInstance().getSelectedStationImage(), binding.petImage, R.color.app_white);
        }
        binding.message.setText(message);
        binding.okayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
