/*
 * Builds a form for adding a new pet or editing one passed in the intent extra "data", with a
 * dog/cat toggle that decides which breed list feeds the breed field's suggestions. Both breed
 * lists are filled by asynchronous GET requests fired at creation, and the photo, date and save
 * taps are handled in onClick. Saving hands the form fields, the owner ID, petID and the encoded
 * photo to PetViewModel.addEditPet. The screen then reacts to the view model's LiveData: loader
 * visibility, error and result messages, and the saved pet. The saved pet triggers two Mixpanel
 * events and closes the photo dialog.
 */
package com.garlavia.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyLog;
import com.android.volley.error.VolleyError;
import com.android.volley.request.JsonObjectRequest;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.zallafen.networklib.controller.NetworkController;
import com.zallafen.pickerlib.bean.ImageHolderBean;
import com.zallafen.pickerlib.dialog.DialogUploadPhoto;
import com.zallafen.pickerlib.handlers.MediaHandler;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.garlavia.R;
import com.garlavia.application.AppController;
import com.garlavia.bean.PetBean;
import com.garlavia.bean.UserBean;
import com.garlavia.databinding.ActivityAddPetBinding;
import com.garlavia.pref.UserPref;
import com.garlavia.util.Config;
import com.garlavia.viewmodel.PetViewModel;

import java.io.ByteArrayOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddPetActivity extends AppCompatActivity implements View.OnClickListener, MediaHandler, DatePickerDialog.OnDateSetListener {

    private ActivityAddPetBinding binding;
    private PetViewModel viewModel;
    private UserBean userBean;

    private DialogUploadPhoto dialogUploadPhoto;

    /**
     * Holds the chosen photo as Base64 text and is set only by getImageHolderBean, so it stays
     * empty when no photo was picked.
     */
    private String petImageBase64 = "";
    private PetBean petBean;
    /**
     * Stays null for a new pet and is copied from the passed PetBean in edit mode.
     */
    private String petID;
    /**
     * These lists are passed by reference into the breed adapters, and breeds from the network
     * responses are appended to them later.
     */
    private List<String> dogsBreedList = new ArrayList<>();
    private List<String> catsBreedList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddPetBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Both requests are queued before any adapter exists and complete asynchronously, so the
        // lists may still be empty when the adapters are built below.
        getBreedList("Dog");
        getBreedList("Cat");

        // An incoming PetBean switches the screen to edit mode by prefilling the fields and
        // setting petID.
        if (getIntent().hasExtra("data")) {
            petBean = (PetBean) getIntent().getSerializableExtra("data");
            setPetData();
        }

        viewModel = ViewModelProviders.of(this).get(PetViewModel.class);
        userBean = UserPref.getUser();

        // The checked-button listener is registered only further down, so this initial dog
        // selection does not clear a breed already filled in by setPetData.
        binding.toggleGroup.check(R.id.dog_button);
        binding.toggleGroup.uncheck(R.id.cat_button);

        ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, dogsBreedList);
        binding.editPetBreed.setAdapter(adapter1);


        // a tap on the right-hand drawable opens the breed drop-down
        binding.editPetBreed.setOnTouchListener((view, event) -> {
            // Index 2 of getCompoundDrawables() is the right-hand drawable in the (left, top,
            // right, bottom) array.
            final int DRAWABLE_RIGHT = 2;
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // A release counts as a tap on the drawable when x is at least the view width
                // minus the drawable width. For example, a 600 px field with a 48 px icon opens
                // the list for x >= 552. The event is then consumed; other touches return false
                // and keep normal text editing.
                if (event.getX() >= (binding.editPetBreed.getWidth() - binding.editPetBreed.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {
                    binding.editPetBreed.showDropDown();
                    return true;
                }
            }
            return false;
        });


        binding.catButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (binding.catButton.isEnabled()) {
                    binding.toggleGroup.check(R.id.cat_button);
                }


            }
        });

        binding.dogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (binding.dogButton.isEnabled()) {
                    binding.toggleGroup.check(R.id.dog_button);
                }


            }
        });


        // Switching type clears the typed breed and swaps in the matching breed list. Unchecking
        // the dog button only prints a line and leaves the adapter as it is.
        binding.toggleGroup.addOnButtonCheckedListener(new MaterialButtonToggleGroup.OnButtonCheckedListener() {
            @Override
            public void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {

                if (checkedId == R.id.cat_button) {

                    if (isChecked) {

                        binding.editPetBreed.getText().clear();
                        System.out.println("checked cat");
                        ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(AddPetActivity.this, android.R.layout.simple_list_item_1, catsBreedList);
                        binding.editPetBreed.setAdapter(adapter1);


                    }

                } else if (checkedId == R.id.dog_button) {

                    if (isChecked) {

                        binding.editPetBreed.getText().clear();
                        ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(AddPetActivity.this, android.R.layout.simple_list_item_1, dogsBreedList);
                        binding.editPetBreed.setAdapter(adapter1);

                    } else if (!isChecked) {
                        System.out.println("checked dog");


                    }

                }

            }
        });
        binding.userImage.setOnClickListener(this);
        binding.saveButton.setOnClickListener(this);
        binding.closeButton.setOnClickListener(this);
        binding.datepick.setOnClickListener(this);

        //showing error msg
        viewModel.getErrorMsg().observe(this, errorMsg ->
                AppController.getInstance().getDefaultDialog().showError(this, errorMsg, "addPet"));

        //Observe loader for process progress
        viewModel.getLoader().observe(this, aBoolean -> {
            if (aBoolean)
                AppController.getInstance().getDefaultLoader().showProgress(this);
            else
                AppController.getInstance().getDefaultLoader().dismiss();
        });

        observeUpdatedMesssage();

        onPetAdded();
    }

    /**
     * Tracks a "Create pet profile" event carrying the Mixpanel distinct ID and the given name; a
     * JSON failure is thrown to the caller.
     */
    private void sendToMixpanel(String name, String id) throws JSONException {

        MixpanelAPI.People people = AppController.getInstance().getMixpanel().getPeople();

        JSONObject props1 = new JSONObject();

        props1.put("distinctId", people.getDistinctId());
        props1.put("name", name);

        AppController.getInstance().getMixpanel().track("Create pet profile", props1);

    }


    /**
     * Tracks the pet's name and breed under the event name as written, and prints any failure
     * instead of throwing it.
     */
    private void petBreakDown(String petName, String petBread, String ownerId) {

        MixpanelAPI.People people = AppController.getInstance().getMixpanel().getPeople();

        try {
            JSONObject props1 = new JSONObject();
            props1.put("distinctId", people.getDistinctId());
            props1.put("petName", petName);
            props1.put("petBread", petBread);

            AppController.getInstance().getMixpanel().track("Pet bearkdown", props1);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Fills the form from petBean, so it must run only after petBean has been read from the
     * intent.
     */
    private void setPetData() {
        binding.editPetName.setText(petBean.getPetName());
        binding.editPetBreed.setText(petBean.getPetBreed());
        binding.editBirthday.setText(petBean.getPetBirthday());

        // With no stored image name the placeholder already in the view stays; otherwise the name
        // is appended to Config.PET_IMAGE_URL and loaded with circle_blue as the default.
        if (petBean.getProfileImage() != null) {
            AppController.getInstance().getImageLoader().setImageFromUrl(Config.PET_IMAGE_URL + petBean.getProfileImage(), binding.userImage, R.drawable.circle_blue);
        }

        // A non-null petID is what addEditPet receives to tell an edit from a new pet.
        petID = petBean.getPetID();
    }

    //observing added/updated message
    private void observeUpdatedMesssage() {
        viewModel.getUpdateMsg().observe(this, s -> AppController.getInstance().getDefaultDialog().showActivityFinishError(this, s));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.userImage: {
                // Each tap builds a new dialog and keeps it in dialogUploadPhoto, so activity
                // results and later dismissal go to the latest one.
                dialogUploadPhoto = new DialogUploadPhoto.DialogBuilder(this,
                        "Upload Pet Photo")
                        .setMediaHandler(this)
                        .build();
                dialogUploadPhoto.show(getSupportFragmentManager(), dialogUploadPhoto.getTag());
                break;
            }

            case R.id.saveButton: {
                String petName = binding.editPetName.getText().toString();
                String breedName = binding.editPetBreed.getText().toString();
                String birthDate = binding.editBirthday.getText().toString();

                // petImageBase64 is an empty string unless a photo was picked; petID is null for a
                // new pet.
                viewModel.addEditPet(userBean.getUserID(), petName, birthDate, breedName, petID, petImageBase64);
                break;
            }

            case R.id.closeButton: {
                finish();
                break;
            }

            case R.id.datepick: {

                Calendar now = Calendar.getInstance();
                // The picker opens on today's date.
                DatePickerDialog dpd = DatePickerDialog.newInstance(AddPetActivity.this, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
                dpd.setAccentColor(getResources().getColor(R.color.colorPrimary));
                // Capping the maximum at today keeps future dates out of the birthday.
                dpd.setMaxDate(now);
                dpd.show(getSupportFragmentManager(), "Datepickerdialog");
                break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The dialog is gone when this screen was recreated while the camera or gallery was open.
        if (dialogUploadPhoto != null)
            dialogUploadPhoto.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {

        // Only logged. For example, year 2020, monthOfYear 0 and day 5 give "5 1-2020", because
        // the picker's month is zero-based.
        String birthDate = dayOfMonth + " " + (monthOfYear + 1) + "-" + year;

        //to show format like -- 01, jan 2020 format -- Formatting Date


        int month = monthOfYear;

        Calendar cal = Calendar.getInstance();
        // Calendar months are zero-based too, so the picker's month is passed through unchanged.
        cal.set(year, month, dayOfMonth);
        // The three-letter year pattern prints the full year. The same 5 January 2020 displays as
        // "05, Jan 2020" in an English locale, and this text is what save sends as the birth date.
        @SuppressLint("SimpleDateFormat") DateFormat sdf = new SimpleDateFormat("dd, MMM yyy");
        Date myDate = cal.getTime();

        Log.d("msg", birthDate);

        binding.editBirthday.setText(sdf.format(myDate));

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-registers the view model's data-handler callback each time the screen comes back to
        // the foreground.
        if (viewModel != null)
            viewModel.setDataHandlerCallback();
    }

    @Override
    public void getImageHolderBean(ImageHolderBean imageHolderBean) {

        // Callback from the photo dialog: it shows the picked bitmap and stores its Base64 form
        // for the next save.
        binding.userImage.setImageBitmap(imageHolderBean.getImageBitmap());

        // When the picker supplies no Base64 text, the bitmap is encoded as PNG, which is lossless
        // so the 100 quality value has no effect. Base64.DEFAULT also wraps the output with line
        // breaks.
        if (imageHolderBean.getBase64Image() == null) {

            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            imageHolderBean.getImageBitmap().compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
            byte[] byteArray = byteArrayOutputStream.toByteArray();

            petImageBase64 = Base64.encodeToString(byteArray, Base64.DEFAULT);
        } else
            petImageBase64 = imageHolderBean.getBase64Image();
    }

    /**
     * Reacts to each non-null pet the view model publishes after a save, logs both analytics
     * events, then closes the photo dialog if one was opened.
     */
    private void onPetAdded() {
        viewModel.getPetLiveData().observe(this, petBean -> {
            if (petBean != null) {

                try {
                    sendToMixpanel(userBean.getName(),
                            userBean.getUserID());

                    petBreakDown(petBean.getPetName(),
                            petBean.getPetBreed(), userBean.getUserID());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (dialogUploadPhoto != null)
                    dialogUploadPhoto.dismiss();
            }

        });
    }

    /**
     * Fetches BASE_URL + "breed/" + petType and appends each "breed_name" to the dog or cat list.
     * Network errors are only logged, which leaves that list as it was.
     */
    private void getBreedList(String petType) {
        String url = Config.BASE_URL + "breed/" + petType;

        Log.d("response", url);
        final JsonObjectRequest stringRequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                System.out.println("response here is" + response);
                // Breeds are read only when the body has code 200 and a true status, from its
                // "data" array.
                if (response.optInt("code") == 200) {
                    if (response.optBoolean("status")) {
                        JSONArray breedArray = response.optJSONArray("data");
                        if (breedArray.length() > 0) {
                            for (int i = 0; i < breedArray.length(); i++) {
                                JSONObject breedObj = breedArray.optJSONObject(i);
                                String breedName = breedObj.optString("breed_name");
                                if (breedName != null) {
                                    // The type is compared case-insensitively, so "Dog" fills
                                    // dogsBreedList and "Cat" fills catsBreedList.
                                    if (petType.equalsIgnoreCase("cat"))
                                        catsBreedList.add(breedName);

                                    if (petType.equalsIgnoreCase("dog"))
                                        dogsBreedList.add(breedName);
                                }

                            }
                        }
                    }

                }


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("error", "Error: " + error.toString());
            }
        });


        NetworkController.getInstance().addToRequestQueue(stringRequest);
        // The policy asks for a 200000 ms timeout with zero retries.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(200000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    }
}
