/*
 * Exercises the pet form and pet list against the server started for the class. Account signs in a
 * new consumer, with a pet if asked, and opens the profile; the profile's add, edit, photo and
 * delete controls either open AddPetActivity or act on the list. dialogText reads the message of
 * the dialog now showing. save presses save, waits for a server reply starting with "Pet", and
 * dismisses it. pick opens the photo dialog and returns the intent its choice launched, so the
 * test can answer it with receiveResult. The user's pet records are read back with Host.api to
 * confirm what the server stored.
 */
package com.garlavia.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.garlavia.Host;
import com.garlavia.R;
import com.garlavia.activity.AddPetActivity;
import com.garlavia.activity.ProfileActivity;
import com.garlavia.bean.UserBean;
import com.garlavia.pref.UserPref;
import com.garlavia.viewmodel.PetViewModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

/** J13: pets are added, edited, deleted and given a photo from the profile. */
@RunWith(RobolectricTestRunner.class)
public class PetTest {
    @BeforeClass
    public static void server() {
        Host.server();
    }

    private static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns an empty string when no dialog is showing or it has no msg view, so Host.until
        // can poll it without a null check.
        TextView msg = dialog != null && dialog.isShowing() ? dialog.findViewById(R.id.msg) : null;
        return msg == null ? "" : msg.getText().toString();
    }

    /** Saves the form, waits for the server's message and presses OK; gives the message. */
    private static String save(AddPetActivity form) {
        form.findViewById(R.id.saveButton).performClick();
        // Matching "Pet" waits for the server's reply, so a form validation message is not taken
        // for the answer.
        Host.until(() -> dialogText().startsWith("Pet"));
        String msg = dialogText();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_button).performClick();
        return msg;
    }

    private static List<String> row(RecyclerView list) {
        // Reads only the first row's texts, since each test holds at most one pet.
        return Host.texts(list.getChildAt(0));
    }

    /** Taps the form's photo, then the photo dialog's choice; the intent that choice started. */
    private static Intent pick(AddPetActivity form, int choice) {
        form.findViewById(R.id.userImage).performClick();
        // Idling lets the photo dialog fragment be added before lookup. The newest fragment is
        // taken to be that dialog.
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> shown = form.getSupportFragmentManager().getFragments();
        ((DialogFragment) shown.get(shown.size() - 1)).getView().findViewById(choice).performClick();
        // The choice starts an activity for result. Its intent is returned so receiveResult
        // answers that same request.
        return shadowOf(form).getNextStartedActivityForResult().intent;
    }

    @Test
    public void addPetFromProfile() {
        Account.signIn(false);
        ActivityController<ProfileActivity> profile = Account.profile();
        profile.get().findViewById(R.id.addButton).performClick();
        // The profile is paused and stopped as it would be behind the form, so restart().resume()
        // below brings it back the way a user returning from the form would.
        profile.pause().stop();
        AddPetActivity form = (AddPetActivity) Host.next(profile.get());
        AutoCompleteTextView breed = form.findViewById(R.id.editPetBreed);
        // Dog breeds load first, and the cat button fetches a separate list.
        Host.until(() -> breed.getAdapter().getCount() > 0);
        assertEquals("Beagle", breed.getAdapter().getItem(0));
        form.findViewById(R.id.cat_button).performClick();
        Host.until(() -> breed.getAdapter().getCount() > 0); // the cat breeds come in their own reply
        assertEquals("Bengal", breed.getAdapter().getItem(0));
        breed.setText("Persian");
        ((TextView) form.findViewById(R.id.editPetName)).setText("Tom");
        form.findViewById(R.id.datepick).performClick();
        // onDateSet is called as the date picker would call it. Month 0 is January, so the row
        // later reads 5 Jan, 2020.
        form.onDateSet(null, 2020, 0, 5);
        // The camera result carries its photo as a bitmap in the "data" extra.
        shadowOf(form).receiveResult(pick(form, com.zallafen.pickerlib.R.id.open_camera), Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));

        assertEquals("Pet added successfully", save(form));
        assertEquals("Tom",
                ViewModelProviders.of(form).get(PetViewModel.class).getPetLiveData().getValue().getPetName());
        assertTrue(form.isFinishing());
        profile.restart().resume();
        RecyclerView list = profile.get().findViewById(R.id.petList);
        Host.until(() -> list.getChildCount() == 1);
        assertEquals(List.of("Tom", "Persian", "5 Jan, 2020", "Edit"), row(list));
        // The user's record on the server names a .png image, so the photo was stored with the
        // pet.
        assertTrue(Host.api("pets/" + UserPref.getUser().getUserID(), null).contains(".png"));
    }

    @Test
    public void formErrorsForEmptyFields() {
        Account.signIn(false);
        AddPetActivity form = Host.start(AddPetActivity.class, new Intent());
        form.findViewById(R.id.saveButton).performClick();
        // With every field empty the generic message shows. After breed and a date (month 11,
        // December) are filled in, the message names only the pet name.
        assertEquals("All fields are required", dialogText());
        ((TextView) form.findViewById(R.id.editPetBreed)).setText("Poodle");
        form.onDateSet(null, 2021, 11, 24);
        form.findViewById(R.id.saveButton).performClick();
        assertEquals("Pet Name is required", dialogText());
    }

    @Test
    public void photoResultsThatCannotBeUsedAreDropped() {
        Account.signIn(false);
        AddPetActivity form = Host.start(AddPetActivity.class, new Intent());
        Uri picked = Uri.parse("content://media/external/images/media/7"); // a uri with no row
        shadowOf(form).receiveResult(pick(form, com.zallafen.pickerlib.R.id.open_gallery), Activity.RESULT_OK,
                new Intent().setData(picked));
        // Idling lets the lookup of the rowless uri finish, and the form must stay open
        // afterwards.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(form.isFinishing());

        // The form is recreated while the camera is open, then the photo comes back.
        ActivityController<AddPetActivity> recreated = Robolectric.buildActivity(AddPetActivity.class).setup();
        Intent camera = pick(recreated.get(), com.zallafen.pickerlib.R.id.open_camera);
        // recreate() replaces the activity between the camera starting and its result, so the
        // result lands on the new instance.
        recreated.recreate();
        shadowOf(recreated.get()).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        assertFalse(recreated.get().isFinishing());
    }

    @Test
    public void editSendsTheBirthdayBackUnchanged() {
        Account.signIn(true);
        ActivityController<ProfileActivity> profile = Account.profile();
        RecyclerView list = profile.get().findViewById(R.id.petList);
        Host.until(() -> list.getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.editButton).performClick();
        profile.pause().stop();
        AddPetActivity form = (AddPetActivity) Host.next(profile.get());
        ((TextView) form.findViewById(R.id.editPetName)).setText("Rexy");
        // Only the name changes. The stored 05-03-2019 must come back as 5 Mar, 2019, which shows
        // the form sent the birthday unchanged.
        assertEquals("Pet updated successfully", save(form));
        profile.restart().resume();
        // The wait is for the new name, because the old row can still be on screen right after
        // resume.
        Host.until(() -> list.getChildCount() == 1 && row(list).contains("Rexy"));
        assertEquals(List.of("Rexy", "Beagle", "5 Mar, 2019", "Edit"), row(list));
    }

    @Test
    public void rowPhotoThenDelete() {
        UserBean user = Account.signIn(true);
        ProfileActivity profile = Account.profile().get();
        RecyclerView list = profile.findViewById(R.id.petList);
        Host.until(() -> list.getChildCount() == 1);
        // The row's image opens a picker, which is answered with the cached PNG. The server record
        // then names a .jpg file for the pet.
        list.getChildAt(0).findViewById(R.id.petImage).performClick();
        shadowOf(profile).receiveResult(shadowOf(profile).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Account.photo()));
        Host.until(() -> Host.api("pets/" + user.getUserID(), null).contains(".jpg"));

        list.getAdapter().notifyDataSetChanged();
        // After notifyDataSetChanged and before layout, delete is ignored. A second of idle
        // confirms Rex is still stored.
        list.getChildAt(0).findViewById(R.id.deleteButton).performClick(); // before the next layout: ignored
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(Host.api("pets/" + user.getUserID(), null).contains("Rex"));

        // Once layout has run, delete removes the row, shows the server's message and removes the
        // record.
        list.getChildAt(0).findViewById(R.id.deleteButton).performClick();
        Host.until(() -> list.getChildCount() == 0);
        assertEquals("Pet deleted successfully", dialogText());
        assertFalse(Host.api("pets/" + user.getUserID(), null).contains("Rex"));
    }
}
