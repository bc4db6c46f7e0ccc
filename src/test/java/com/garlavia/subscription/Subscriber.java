package com.garlavia.subscription;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garlavia.Host;
import com.garlavia.R;
import com.garlavia.activity.HomeActivity;
import com.garlavia.bean.UserBean;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * For the subscription tests: a fresh consumer on the server stand-in (coupons go once per user), Home's side menu
 * as a user opens it, and the texts of the dialogs on screen.
 */
final class Subscriber {
    private Subscriber() {
    }

    /** Registers a fresh consumer, applies the coupon on the server when one is given, and signs it in. */
    static UserBean signIn(String coupon) {
        UserBean user = Host.newConsumer();
        if (coupon != null) {
            Host.api("coupon/apply", "{\"userId\":\"" + user.getUserID() + "\",\"couponCode\":\"" + coupon + "\"}");
        }
        return user;
    }

    /** Home once its channels have come, then the side menu's entry at position; the screen it opens. */
    static Activity fromSideMenu(int position) {
        HomeActivity home = Host.start(HomeActivity.class, new Intent());
        Host.until(() -> ((RecyclerView) home.findViewById(R.id.rvChannels)).getAdapter() != null);
        Host.menu(home, position);
        return Host.next(home);
    }

    /** The visible texts under a view, once the main looper has run. */
    static List<String> texts(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        return Host.texts(view);
    }

    /** The texts of every dialog showing now, one list per dialog. */
    static List<List<String>> dialogs() {
        List<List<String>> shown = new ArrayList<>();
        for (Dialog dialog : new ArrayList<>(ShadowDialog.getShownDialogs())) {
            if (dialog.isShowing()) {
                shown.add(texts(dialog.getWindow().getDecorView()));
            }
        }
        return shown;
    }
}
