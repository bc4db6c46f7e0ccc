/*
 * Walks one user through the profile screen in a single test. Account signs in a consumer with a
 * pet and opens the profile. The test then checks the shown texts, renames through the name
 * dialog, answers the photo picker with a cached PNG, and signs out. Each step that waits on the
 * server goes through Host.until, and a fresh Home confirms the rename was saved for the signed-in
 * user rather than only drawn on the profile.
 */
package com.garlavia.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garlavia.Host;
import com.garlavia.R;
import com.garlavia.activity.HomeActivity;
import com.garlavia.activity.MainActivity;
import com.garlavia.activity.ProfileActivity;
import com.garlavia.bean.UserBean;
import com.garlavia.pref.UserPref;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** J12: the profile shows the user and pets, renames, uploads a photo and signs out. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    @BeforeClass
    public static void server() {
        Host.server();
    }

    @Test
    public void profileShowsRenamesUploadsAndSignsOut() {
        UserBean user = Account.signIn(true);
        ProfileActivity profile = Account.profile().get();
        Host.until(() -> ((RecyclerView) profile.findViewById(R.id.petList)).getChildCount() > 0);
        List<String> texts = Host.texts(profile.getWindow().getDecorView());
        // The full text list is passed as the failure message, so a failure shows everything that
        // was on screen.
        assertTrue(texts.toString(), texts.containsAll(List.of("Wally Walker", user.getEmail(), "Rex", "5 Mar, 2019")));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("days left")));

        profile.findViewById(R.id.edit_your_name).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.first_name)).setText("Ann");
        ((TextView) dialog.findViewById(R.id.last_name)).setText("Lee");
        dialog.findViewById(R.id.saveButton).performClick();
        Host.until(() -> Host.text(profile, R.id.userName).equals("Ann Lee"));

        profile.findViewById(R.id.userImage).performClick();
        shadowOf(profile).receiveResult(shadowOf(profile).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Account.photo()));
        // The upload has finished once the saved user's image path starts with
        // uploads/profileImage/.
        Host.until(() -> UserPref.getUser().getProfileImage().startsWith("uploads/profileImage/"));

        // A newly started Home reads the renamed user from what was saved.
        HomeActivity next = Host.start(HomeActivity.class, new Intent());
        assertEquals("Ann Lee", Host.text(next, R.id.userName));

        profile.findViewById(R.id.logoutButton).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
        // Signing out opens MainActivity and leaves the saved user with no id.
        assertNull(UserPref.getUser().getUserID());
    }
}
