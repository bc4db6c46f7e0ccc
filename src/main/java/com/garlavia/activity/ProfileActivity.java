/*
 * Shows the signed-in user's profile screen with name, email, avatar, subscription status and a
 * list of pets, and offers renaming, avatar and pet image changes, adding, editing and deleting
 * pets, and logout. The user is read from UserPref in onCreate, and ProfileViewModel LiveData
 * drives the loader, error dialog, pet list, deletion, image-update and name-change results. The
 * isPet flag decides whether onResume fetches the pet list again: actions that leave the screen to
 * change pets set it true, and each pet list delivery sets it false. The imageEdit and petBean
 * fields record which target a picked image belongs to, so they must be set before the picker
 * starts. The subscription helpers write both the on-screen banner and a title and message stored
 * on AppController.
 */
package com.garlavia.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.dhaval2404.imagepicker.ImagePicker;
import com.zallafen.pickerlib.bean.ImageHolderBean;
import com.zallafen.pickerlib.dialog.DialogUploadPhoto;
import com.zallafen.pickerlib.handlers.MediaHandler;
import com.garlavia.R;
import com.garlavia.adapter.PetListAdapter;
import com.garlavia.application.AppController;
import com.garlavia.bean.PetBean;
import com.garlavia.bean.UserBean;
import com.garlavia.databinding.ActivityProfileBinding;
import com.garlavia.pref.UserPref;
import com.garlavia.receiver.ConnectivityReceiver;
import com.garlavia.util.Config;
import com.garlavia.util.CustomCrouton;
import com.garlavia.util.DateUtils;
import com.garlavia.util.Global;
import com.garlavia.util.HeaderConfig;
import com.garlavia.util.StringChecker;
import com.garlavia.viewmodel.ProfileViewModel;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Calendar;
import java.util.List;

public class ProfileActivity extends AppCompatActivity implements ConnectivityReceiver.ConnectivityReceiverListener,
        View.OnClickListener, MediaHandler, PetListAdapter.PetClickListenier {
    private ActivityProfileBinding binding;
    private ProfileViewModel viewModel;
    /**
     * Snapshot of the stored user taken in onCreate; only a name-change result replaces it.
     */
    private UserBean userBean;
    private PetListAdapter adapter;
    private DialogUploadPhoto dialogUploadPhoto;
    /**
     * Starts true so the first onResume loads the pets; cleared when a list arrives, so later
     * resumes skip the fetch unless an action sets it again.
     */
    private boolean isPet = true;
    private PetBean petBean;
    private int deletePos = 0;
    /**
     * Either "user" or "pet"; picks the upload path in onActivityResult and getImageHolderBean.
     */
    private String imageEdit = "user";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The ViewModel is scoped to this activity, so its LiveData outlives configuration
        // changes.
        viewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
        userBean = UserPref.getUser();
        setUserData();
        binding.addButton.setOnClickListener(this);
        binding.userImage.setOnClickListener(this);
        binding.logoutButton.setOnClickListener(this);
        binding.subscribeTop.setOnClickListener(this);
        // Every error string the ViewModel posts is shown in the app-wide default dialog.
        viewModel.getErrorMsg().observe(this, s -> {
            AppController.getInstance().getDefaultDialog().showError(ProfileActivity.this,
                    s, "profileActivity");
        });
        viewModel.getLoader().observe(this, aBoolean -> {
            if (aBoolean) AppController.getInstance().getDefaultLoader().showProgress(ProfileActivity.this);
            else AppController.getInstance().getDefaultLoader().dismiss();
        });

        binding.editYourName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog();
            }
        });
        // Observers are registered here with this activity as owner, so they stop when it is
        // destroyed.
        observePetList();
        observeNoData();
        observeDeleted();
        observePetImageUpdated();
        // A null account type hides the subscription views but still shows the add button.
        // CONSUMER shows the add button. Any other type hides both subscription views and leaves
        // the add button as the layout defines it.
        if(userBean.getAccountType()!=null)
        {
            if(userBean.getAccountType().equalsIgnoreCase("CONSUMER"))
        {
            binding.addButton.setVisibility(View.VISIBLE);
            // This comparison is case-sensitive, unlike the equalsIgnoreCase checks in
            // setUserData. "Regular Coupon" and "In-App" users keep the banner as setUserData left
            // it.
            if(!userBean.getSubscriptionType().equals("Regular Coupon")&&!userBean.getSubscriptionType().equals("In-App"))
            {
                binding.tvSubscriptionLeft.setVisibility(View.VISIBLE);
            }
        }
        else
        {
            binding.tvSubscriptionLeft.setVisibility(View.GONE);
            binding.subscribeTop.setVisibility(View.GONE);
        }
    }
        else
        {
            binding.tvSubscriptionLeft.setVisibility(View.GONE);
            binding.subscribeTop.setVisibility(View.GONE);
            binding.addButton.setVisibility(View.VISIBLE);
        }
    }

    private void observePetList() {
        System.out.println("it is here in observe pet");
        viewModel.getPetListLiveData().observe(this, new Observer<List<PetBean>>() {
            @Override
            public void onChanged(List<PetBean> petBeans) {
                // Clearing the flag stops the next onResume from fetching the list again, for
                // example after the image picker returns.
                isPet = false;
                // The adapter is rebuilt on every delivery, including a null or empty list.
                setAdapetr(petBeans);
                if (petBeans != null && petBeans.size() > 0) {
                    binding.petInfo.setVisibility(View.VISIBLE);
                } else
                    binding.petInfo.setVisibility(View.GONE);
            }
        });
    }

    private void observeNoData() {
        viewModel.getIsnoData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only a true value changes anything; false leaves the list's visibility as it
                // was.
                if (aBoolean)
                    binding.petList.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Builds a new adapter and a vertical, non-reversed layout manager each time; this activity
     * receives the adapter's edit, delete and image callbacks.
     */
    private void setAdapetr(List<PetBean> petBeansList) {
        adapter = new PetListAdapter(this, petBeansList, this);
        binding.petList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.petList.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.addButton:
                // Setting the flag makes onResume reload the pets on return, so a newly added pet
                // appears.
                isPet = true;
                Intent intent = new Intent(this, AddPetActivity.class);
                startActivity(intent);
                break;
            case R.id.userImage:
                // Marks the picked image for the user avatar. isPet is not touched, so the pet
                // list is not refetched on return.
                imageEdit = "user";
                // The picker compresses to at most 1024 and caps the result at 512 by 512. Its
                // result comes back through onActivityResult.
                ImagePicker.with(this)
                        .compress(1024).maxResultSize(512, 512)
                        .start();
                break;
            case R.id.logoutButton:
                // Clears the stored user and resets the dialog-shown flag before returning to the
                // start screen.
                UserPref.deleteUserInfo();
                UserPref.setDialogShown(false);
                Intent intent1 = new Intent(this, MainActivity.class);
                // CLEAR_TASK with NEW_TASK drops the whole back stack, so Back cannot return to
                // this profile.
                intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent1);
                break;
            case R.id.subscribeTop:
                startActivity(new Intent(ProfileActivity.this, PromocodeActivity.class));
                // Finishing removes the profile from the stack, so it is rebuilt from UserPref
                // when opened again.
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Header and connectivity listener are set on every resume, so this activity is the
        // listener again after another screen takes over.
        HeaderConfig.getInstance().configureHeader(binding.header, this, "Profile");
        AppController.getInstance().setConnectivityListener(this);
        // Users with no account type never trigger a pet fetch.
        if(userBean.getAccountType()!=null)
        {
            if (viewModel != null) {
                // Re-attaches the ViewModel's data callback before the fetch.
                viewModel.setDataHandlerCallback();
                if (isPet) viewModel.getPetList(userBean.getUserID());
            }
        }
    }

    private void setUserData() {
        // Blank names or emails leave the layout's default text in place.
        if (StringChecker.isNotBlank(userBean.getName())) {
            binding.userName.setText(Global.capsFirstChar(userBean.getName()));
        }

        if (StringChecker.isNotBlank(userBean.getEmail())) {
            binding.userEmail.setText(userBean.getEmail());
        }
        if(userBean.getAccountType()!=null) {
            if (userBean.getAccountType().equalsIgnoreCase("CONSUMER")) {
                // The "3" passed to the string is only initial text; checkSubscription(1) replaces
                // it whenever an expiry time exists. Codes 1 to 3 go to checkSubscription and 4 to
                // checkSubscriptionOfferC.
                if (userBean.getSubscriptionType().equalsIgnoreCase("Free-30")) {
                    String s = getString(R.string.your_subscription_left, 3 + "");
                    binding.tvSubscriptionLeft.setText(s);
                    binding.tvSubscriptionLeft.setVisibility(View.VISIBLE);
                    binding.subscribeTop.setText(getString(R.string.extend_now));
                    checkSubscription(1);
                } else if (userBean.getSubscriptionType().equalsIgnoreCase("Regular Coupon")) {
                    binding.tvSubscriptionLeft.setText(getString(R.string.garlavia_lite));
                    binding.tvSubscriptionLeft.setVisibility(View.GONE);
                    binding.subscribeTop.setText(getString(R.string.garlavia_premium));
                    checkSubscription(2);
                } else if (userBean.getSubscriptionType().equalsIgnoreCase("In-App")) {
                    binding.tvSubscriptionLeft.setVisibility(View.GONE);
                    binding.subscribeTop.setText(getString(R.string.garlavia_premium));
                    checkSubscription(3);
                } else if (userBean.getSubscriptionType().equalsIgnoreCase("Offer Coupon") || userBean.getSubscriptionType().equalsIgnoreCase("Coupon")) {
                    String s = getString(R.string.your_free_trail_left, 3 + "");
                    binding.tvSubscriptionLeft.setText(s);
                    binding.tvSubscriptionLeft.setVisibility(View.VISIBLE);
                    binding.subscribeTop.setText(getString(R.string.exend_now));
                    checkSubscriptionOfferC(4);
                }
            }
        }
        else {
            binding.tvSubscriptionLeft.setVisibility(View.GONE);
            binding.subscribeTop.setVisibility(View.GONE);
        }
        // The image URL is always built from Config.IMAGE_URL plus the stored image name, with
        // ic_placeholder passed as the fallback resource.
        AppController.getInstance().getImageLoader().setImageFromUrl(Config.IMAGE_URL + userBean.getProfileImage(),
                binding.userImage, R.drawable.ic_placeholder);
    }

    /**
     * Called only with 4. The stored expiry is parsed as epoch milliseconds, formatted, and turned
     * into whole days left. That parse expects a numeric string.
     */
    private void checkSubscriptionOfferC(int i) {
        Calendar calendar = Calendar.getInstance();
        System.out.println(calendar.getTimeInMillis() + " milliseconds , SUB->" + userBean.getSubscriptionExpiresIn() + " Type -> " + userBean.getSubscriptionType());
        if (userBean.getSubscriptionExpiresIn() != null) {
            String subDate = DateUtils.getDate(Long.parseLong(userBean.getSubscriptionExpiresIn()), DateUtils.DD_MM_YYYY_HH_MM_SS);
            long day = DateUtils.getDays(subDate, DateUtils.DD_MM_YYYY_HH_MM_SS);
            String text = "";
            // Example: day 0 gives "Your free trial will expire today."; day 6 gives "You have 6
            // days left of your Free Trial.".
            if (day == 0) text = "Your free trial will expire today.";
            else
                text = "You have " + (int) day + " days left of your Free Trial.";

            binding.tvSubscriptionLeft.setText(Html.fromHtml(text));
            binding.tvSubscriptionLeft.setVisibility(View.VISIBLE);
            // For day 0 or less, the expiry is formatted again with the second pattern and the
            // minutes left are checked. Zero or fewer minutes means expired. With positive minutes
            // the "today" text stays visible.
            if (day <= 0) {
                subDate = DateUtils.getDate(Long.parseLong(userBean.getSubscriptionExpiresIn()),
                        DateUtils.DD_MM_YYYY_HH_MM_SS_1);
                int mintues = DateUtils.getMintues(subDate, DateUtils.DD_MM_YYYY_HH_MM_SS_1);
                if (mintues <= 0) {
                    binding.tvSubscriptionLeft.setText("Your free trial has Expired!");
                    binding.tvSubscriptionLeft.setVisibility(View.VISIBLE);
                    // i is always 4 here, so the button text is always replaced on expiry.
                    if (i != 1) binding.subscribeTop.setText(getString(R.string.exend_now));
                }
            } else binding.tvSubscriptionLeft.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Only losing the connection is reported; reconnecting shows nothing.
        if (!isConnected) {
            new CustomCrouton(this, getString(R.string.no_connection),
                    binding.errorCheckLayout.errorCheckLayout).setInAnimation();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // No result data when the picker was cancelled
        if (data == null) {
            return;
        }
        Uri uri = data.getData();
        // Posting false dismisses the default loader through the observer set in onCreate.
        viewModel.getLoader().setValue(false);
        if (imageEdit.equalsIgnoreCase("user")) {
            try (InputStream imageStream = getContentResolver().openInputStream(uri)) {
                Bitmap bitmap = BitmapFactory.decodeStream(imageStream);
                String encodedImages = encodeImage(bitmap);
                // The preview shows the decoded bitmap at once, before the upload result arrives.
                binding.userImage.setImageBitmap(bitmap);
                viewModel.updateUserProfileImage(encodedImages, userBean.getUserID());
            } catch (Exception exception) {
                // Failures are only printed; the user sees no message and nothing is uploaded.
                exception.printStackTrace();
            }
        } else if (imageEdit.equalsIgnoreCase("pet")) {
            try (InputStream imageStream = getContentResolver().openInputStream(uri)) {
                Bitmap bitmap = BitmapFactory.decodeStream(imageStream);
                String encodedImages = encodeImage(bitmap);
                // Uses the petBean stored by onPetImageEdit, which must run before the picker for
                // this path.
                viewModel.updatePetProfileImage(encodedImages, petBean.getPetID(), userBean.getUserID());
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Encodes at JPEG quality 100, then Base64 with DEFAULT flags, which wraps the output with
     * line breaks.
     */
    private String encodeImage(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        byte[] bytes = byteArrayOutputStream.toByteArray();
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

    @Override
    public void getImageHolderBean(ImageHolderBean imageHolderBean) {
        String encodedImages = "";
        if (imageHolderBean.getBase64Image() == null) {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            imageHolderBean.getImageBitmap().compress(Bitmap.CompressFormat.JPEG, 40, byteArrayOutputStream);
            byte[] bytes = byteArrayOutputStream.toByteArray();
            encodedImages = Base64.encodeToString(bytes, Base64.DEFAULT);
            if (imageEdit.equalsIgnoreCase("user")) {
                binding.userImage.setImageBitmap(imageHolderBean.getImageBitmap());
                viewModel.updateUserProfileImage(encodedImages, userBean.getUserID());
            } else if (imageEdit.equalsIgnoreCase("pet")) {
                viewModel.updatePetProfileImage(encodedImages, userBean.getUserID(), petBean.getPetID());
                // Registers an image-updated observer, whose result reloads the pet list through
                // onResume.
                observePetImageUpdated();
            }
        } else {
            if (imageEdit.equalsIgnoreCase("user")) {
                binding.userImage.setImageBitmap(imageHolderBean.getImageBitmap());
                viewModel.updateUserProfileImage(imageHolderBean.getBase64Image(), userBean.getUserID());
            } else if (imageEdit.equalsIgnoreCase("pet")) {
                viewModel.updatePetProfileImage(imageHolderBean.getBase64Image(), userBean.getUserID(), petBean.getPetID());
                observePetImageUpdated();
            }
        }
    }

    @Override
    public void onEditClick(View view, int position, PetBean petBean) {
        // Setting isPet makes the list reload when the edit screen returns. The pet is passed
        // under the "data" extra.
        isPet = true;
        Intent intent = new Intent(this, AddPetActivity.class);
        intent.putExtra("data", petBean);
        startActivity(intent);
    }

    @Override
    public void onDeleteClick(View view, int pos, PetBean petBean) {
        // The ViewModel's deleted result, seen in observeDeleted, refreshes the list.
        deletePos = pos;
        viewModel.deletePet(userBean.getUserID(), petBean.getPetID());
    }

    @Override
    public void onPetImageEdit(View view, int position, PetBean petBean) {
        System.out.println("it is here ein pet image");
        // Stores the target pet and marks the pick as a pet image before the picker starts,
        // because onActivityResult reads both.
        imageEdit = "pet";
        isPet = true;
        this.petBean = petBean;
        ImagePicker.with(this)
                .compress(1024).maxResultSize(512, 512)
                .start();
    }

    private void observeDeleted() {
        // Any emission, true or false, triggers a fresh pet list fetch.
        viewModel.isDeleted().observe(this, aBoolean -> viewModel.getPetList(userBean.getUserID()));
    }

    private void showDialog() {
        // Full-screen, non-cancelable dialog pre-filled with the capitalised first and last names,
        // so only the close button or a valid save dismisses it.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.full_screen_dialog);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.change_name_dialog, null);
        TextView firstName = dialogView.findViewById(R.id.first_name);
        TextView lastName = dialogView.findViewById(R.id.last_name);
        if (StringChecker.isNotBlank(userBean.getFirstname())) {
            firstName.setText(Global.capsFirstChar(userBean.getFirstname()));
        }
        if (StringChecker.isNotBlank(userBean.getLastname())) {
            lastName.setText(Global.capsFirstChar(userBean.getLastname()));
        }

        LinearLayout saveButton = dialogView.findViewById(R.id.saveButton);
        ImageView closeButton = dialogView.findViewById(R.id.closeButton);
        builder.setCancelable(false);
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // First name is validated before last name, so only one field shows an error per
                // tap.
                if (StringChecker.isBlank(firstName.getText().toString())) {
                    firstName.setError("Please enter your first name");
                } else if (StringChecker.isBlank(lastName.getText().toString())) {
                    lastName.setError("Please enter your last name");
                } else {
                    viewModel.updateUserName(firstName.getText().toString(), lastName.getText().toString(),
                            userBean.getUserID());
                    // An observer is registered on each successful save so the displayed name
                    // follows the result.
                    observeNameChange();
                    dialog.cancel();
                }
            }
        });
        dialog.show();
    }

    /**
     * Days left come from the stored expiry as in checkSubscriptionOfferC. Only i == 1 (Free-30)
     * writes the "days left" banner. Reminder days 30, 15, 5, 3, 2 and 1 set a reminder title and
     * message on AppController and keep the banner. For example, day 15 with i == 1 leaves "You
     * have 15 days left" visible, while day 10 hides it through the final else.
     */
    private void checkSubscription(int i) {
        Calendar calendar = Calendar.getInstance();
        System.out.println(calendar.getTimeInMillis() + " milliseconds , SUB->" + userBean.getSubscriptionExpiresIn() + " Type -> " + userBean.getSubscriptionType());
        if (userBean.getSubscriptionExpiresIn() != null) {
            String subDate = DateUtils.getDate(Long.parseLong(userBean.getSubscriptionExpiresIn()), DateUtils.DD_MM_YYYY_HH_MM_SS);
            long day = DateUtils.getDays(subDate, DateUtils.DD_MM_YYYY_HH_MM_SS);
            String text = "You have <b>" + day + " days</b> left of your " +
                    "FREE Premium Subscription";
            if (i == 1) {
                binding.tvSubscriptionLeft.setText(Html.fromHtml(text));
                binding.tvSubscriptionLeft.setVisibility(View.VISIBLE);
            }
            if (day == 30 || day == 15 || day == 5 || day == 3 || day == 2 || day == 1) {
                AppController.getInstance().setSubscriptionTitle("Keep the Garlavia going!");
                AppController.getInstance().setSubscriptionMessage("You have <b>" + day + " days</b> left of your " +
                        "FREE Premium Subscription");
            } else if (day == -15 || day == -10 || day == -5) {
                AppController.getInstance().setSubscriptionTitle("Your Premium Subscription has Expired!");
                AppController.getInstance().setSubscriptionMessage("Please subscribe to access premium features");
            } else if (day <= 0) {
                subDate = DateUtils.getDate(Long.parseLong(userBean.getSubscriptionExpiresIn()),
                        DateUtils.DD_MM_YYYY_HH_MM_SS_1);
                int mintues = DateUtils.getMintues(subDate, DateUtils.DD_MM_YYYY_HH_MM_SS_1);
                // Zero or fewer minutes marks the subscription expired on screen and in
                // AppController. Positive minutes means it ends today, and only Free-30 shows that
                // in the banner.
                if (mintues <= 0) {
                    AppController.getInstance().setSubscriptionTitle("Subscription");
                    AppController.getInstance().setSubscriptionMessage("Your Subscription has Expired!");
                    binding.tvSubscriptionLeft.setText("Your Subscription has Expired!");
                    binding.tvSubscriptionLeft.setVisibility(View.VISIBLE);
                    if (i != 1) binding.subscribeTop.setText(getString(R.string.exend_now));
                } else {
                    AppController.getInstance().setSubscriptionTitle("Subscription expired");
                    AppController.getInstance().setSubscriptionMessage("Your subscription will expire today");
                    if (i == 1) {
                        binding.tvSubscriptionLeft.setText(Html.fromHtml("Your subscription will expire today"));
                        binding.tvSubscriptionLeft.setVisibility(View.VISIBLE);
                    }
                }
            } else binding.tvSubscriptionLeft.setVisibility(View.GONE);
        } else {
            AppController.getInstance().setSubscriptionTitle("Your Premium Subscription has Expired!");
            AppController.getInstance().setSubscriptionMessage("Please subscribe to access premium features");
        }
    }

    private void observeNameChange() {
        viewModel.isNameChange().observe(this, aBoolean -> {
            // Re-reads the user from UserPref rather than the LiveData value, then shows the
            // capitalised full name.
            userBean = UserPref.getUser();
            binding.userName.setText(Global.capsFirstChar(userBean.getName()));

        });
    }

    private void observePetImageUpdated() {
        viewModel.getIsPetImageUpdated().observe(this, aBoolean -> {
            System.out.println("ir is in pet image update");
            // Sets isPet and calls onResume directly, which refetches the pets for users with an
            // account type and repeats the header and listener setup.
            isPet = true;
            onResume();
        });
    }
}
