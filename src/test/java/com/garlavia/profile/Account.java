package com.garlavia.profile;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.garlavia.Host;
import com.garlavia.R;
import com.garlavia.activity.HomeActivity;
import com.garlavia.activity.ProfileActivity;
import com.garlavia.bean.UserBean;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * For the profile and pet tests: a fresh consumer on the server stand-in (so tests keep to their own data), signed
 * in, and the profile screen opened from Home's drawer header as a user would.
 */
final class Account {
    private Account() {
    }

    /** Registers a fresh consumer, with pet Rex (born 05-03-2019) if asked, and saves it as the signed-in user. */
    static UserBean signIn(boolean withPet) {
        UserBean user = Host.newConsumer();
        if (withPet) {
            Host.api("pet", "{\"userId\":\"" + user.getUserID()
                    + "\",\"petName\":\"Rex\",\"petBreed\":\"Beagle\",\"petBirthday\":\"05-03-2019\"}");
        }
        return user;
    }

    /** A small PNG written to the app's cache, as a picked photo's uri. */
    static Uri photo() {
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return Uri.fromFile(png);
    }

    /** Home, then its drawer header's userLayout; the profile once its pet list has come. */
    static ActivityController<ProfileActivity> profile() {
        HomeActivity home = Host.start(HomeActivity.class, new Intent());
        home.findViewById(R.id.userLayout).performClick();
        ActivityController<ProfileActivity> profile = Robolectric.buildActivity(ProfileActivity.class,
                shadowOf(home).getNextStartedActivity()).setup();
        Host.until(() -> ((RecyclerView) profile.get().findViewById(R.id.petList)).getAdapter() != null);
        return profile;
    }
}
