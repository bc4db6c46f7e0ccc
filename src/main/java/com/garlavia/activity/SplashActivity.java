/*
 * Splash screen that waits a fixed delay and then routes. A stored user with an ID is identified
 * in Mixpanel, tracked as returning and sent to the home screen. Otherwise the main screen opens
 * with a shared-element transition on the title. onCreate sets full-screen mode, verbose Mixpanel
 * logging and Facebook debug event logging, and logs an app-launch event. Both routes finish the
 * splash, so back does not return to it.
 */
package com.garlavia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityOptionsCompat;

import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.facebook.appevents.AppEventsLogger;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.mixpanel.android.util.MPLog;
import com.garlavia.application.AppController;
import com.garlavia.bean.UserBean;
import com.garlavia.databinding.ActivitySplashBinding;
import com.garlavia.pref.UserPref;

import org.json.JSONObject;

public class SplashActivity extends AppCompatActivity {

    /**
     * Delay in milliseconds before routing. At 3000, routing happens three seconds after each
     * resume.
     */
    public static int timmer = 3000;
    private Handler myHandler;
    private UserBean userBean;
    MixpanelAPI mixpanel;
    private ActivitySplashBinding binding;

    /**
     * The runnable runs on the thread whose looper the handler was created on, which is the main
     * thread in onResume.
     */
    private Runnable myRunnable = () -> {
        startIntent();
    };

    public void startIntent() {
        userBean = UserPref.getUser();
        // A null user ID means no stored login, so the user goes to the main screen instead.
        if (userBean.getUserID() != null) {
            AppController.getInstance().getMixpanel().identify(userBean.getUserID());
            AppController.getInstance().getMixpanel().getPeople().identify(userBean.getUserID());
            //User Come back then send when app is launch
            setMixUserComback(userBean.getName(), userBean.getUserID());

            Intent showIntent = new Intent(this, HomeActivity.class);
            startActivity(showIntent);
            finish();
        } else {
            Intent i = new Intent(this, MainActivity.class);
            // The title view is shared under the transition name "title", so the main screen's
            // view with that name animates from it.
            ActivityOptionsCompat options = ActivityOptionsCompat
                    .makeSceneTransitionAnimation(this, binding.title, "title");
            startActivity(i, options.toBundle());
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        MPLog.setLevel(MPLog.VERBOSE);
        setContentView(binding.getRoot());
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        FacebookSdk.setAdvertiserIDCollectionEnabled(true);
        FacebookSdk.setIsDebugEnabled(true);
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
        AppEventsLogger.newLogger(this).logEvent("AppLaunch");

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The navigation is posted on resume and removed on stop, or on a resume without a stop.
        // Leaving before the delay ends cancels it, and coming back restarts the full delay.
        if (myHandler != null)
            myHandler.removeCallbacks(myRunnable);
        // A Handler created with no arguments binds to the current thread's looper.
        myHandler = new Handler();
        myHandler.postDelayed(myRunnable, timmer);

    }

    @Override
    protected void onStop() {
        myHandler.removeCallbacks(myRunnable);
        super.onStop();
    }

    /**
     * Tracks a "user come back" event with the people distinct ID and the name. Any error is
     * printed and ignored, so routing continues.
     */
    private void setMixUserComback(String name, String id) {
        MixpanelAPI.People people = AppController.getInstance().getMixpanel().getPeople();

        try {
            JSONObject props = new JSONObject();

            props.put("distinctId", people.getDistinctId());
            props.put("name", name);

            AppController.getInstance().getMixpanel().track("user come back", props);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
