package com.garlavia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.garlavia.activity.SplashActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as a launcher would: the application from the manifest, then SplashActivity; runs the main looper
 * past the splash delay and prints the screen that shows next with its visible texts.
 * Run with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @BeforeClass
    public static void server() {
        Host.server();
    }

    @Test
    public void start() {
        Activity splash = Host.start(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.timmer));
        Activity shown = Host.next(splash);
        shadowOf(Looper.getMainLooper()).idle();
        List<String> texts = new ArrayList<>();
        Host.texts(shown.getWindow().getDecorView(), texts);
        System.out.println("Showing " + shown.getClass().getSimpleName() + ": " + texts);
    }
}
