/*
 * Shows a non-cancelable, full-width dialog with the name and birthday of the first pet in a list,
 * closed by either its okay button or its close button. showDialog builds a new Dialog each time
 * and keeps it in a field that both button listeners read.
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

import com.garlavia.bean.PetBean;
import com.garlavia.databinding.PetdetailDialogLayoutBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class PetInfoDialog extends DialogFragment {

    private PetdetailDialogLayoutBinding binding;
    /**
     * Replaced on every showDialog call. The listeners read this field, so they close the dialog
     * from the most recent call.
     */
    private Dialog dialog;
    public static PetInfoDialog INSTANCE;
    private LayoutInflater layoutInflater;

    public static PetInfoDialog getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new PetInfoDialog();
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

    public void showDialog(Activity activity, List<PetBean> petBeanList) {
        layoutInflater = LayoutInflater.from(activity);
        binding = PetdetailDialogLayoutBinding.inflate(layoutInflater);
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.setCancelable(false);


        binding.okayButton.setVisibility(View.VISIBLE);
        // The list must not be null and only element 0 is used. An empty list leaves the heading
        // and birthday as the layout sets them.
        if (petBeanList.size() > 0) {
            binding.heading.setText(petBeanList.get(0).getPetName());
            try {
                if (petBeanList.get(0).getPetBirthday() != null) {
                    // Parses dd-MM-yyyy and reformats it with an abbreviated month name in the
                    // default locale, e.g. "05-03-2021" becomes "05-Mar-2021". Lenient parsing
                    // rolls "31-02-2021" over to "03-Mar-2021".
                    Date data = new SimpleDateFormat("dd-MM-yyyy").parse(petBeanList.get(0).getPetBirthday());
                    SimpleDateFormat outputFormat = new SimpleDateFormat("dd-MMM-yyyy");
                    String outputDate = outputFormat.format(data);
                    binding.petBirthday.setText("Your pets birthday " + outputDate);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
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
