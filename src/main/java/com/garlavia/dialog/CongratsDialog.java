/*
 * Shows a full-width dialog whose text is chosen from the registration flag in AppController and
 * from the message, and whose done button sends the user to HomeActivity in a cleared task.
 * Callers take the shared instance from getInstance(context), which stores the context that show()
 * inflates the layout with, so it must be called before show(). Each show() call builds a new
 * plain Dialog on the given activity.
 */
package com.garlavia.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.garlavia.R;
import com.garlavia.activity.HomeActivity;
import com.garlavia.application.AppController;
import com.garlavia.databinding.CongratsDialogLayoutBinding;
import com.garlavia.util.StringChecker;

public class CongratsDialog extends DialogFragment {

    private CongratsDialogLayoutBinding binding;
    public static CongratsDialog INSTANCE;
    private LayoutInflater layoutInflater;
    private Context context;

    public static CongratsDialog getInstance(Context context) {
        if (INSTANCE == null) {
            INSTANCE = new CongratsDialog();
        }
        INSTANCE.setContext(context);
        return INSTANCE;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void onAttach(@NonNull Context con) {
        super.onAttach(con);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    public void show(Activity activity, String title, String message) {
        layoutInflater = LayoutInflater.from(context);
        binding = CongratsDialogLayoutBinding.inflate(layoutInflater);
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
        // Set before dialog.show(), so the window opens at the full width of its parent.
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Outside registration, a message that StringChecker.isBlank reports blank selects
        // loggedInSuccess. Otherwise only the exact promo-code sentence selects procode_verified,
        // and any other message keeps the layout's own text. Example: flag false and message ""
        // picks loggedInSuccess.
        if (!AppController.getInstance().isFromRegistration() && StringChecker.isBlank(message)) {
            binding.msg.setText(context.getString(R.string.loggedInSuccess));
        } else if (message.equals("Your promocode is successfully verified")) {
            binding.msg.setText(context.getString(R.string.procode_verified));
        }

        binding.doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppController.getInstance().isFromRegistration()) {

                    Intent intent = new Intent(activity, HomeActivity.class);
                    // NEW_TASK with CLEAR_TASK makes HomeActivity the only activity in the task,
                    // so Back cannot return to the screen that showed the dialog; finish() then
                    // ends that screen.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    activity.startActivity(intent);
                    activity.finish();
                } else {
                    Intent intent = new Intent(activity, HomeActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    activity.startActivity(intent);
                    activity.finish();
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
