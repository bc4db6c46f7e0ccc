package com.garlavia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
        Activity shown = Host.launch();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Showing " + shown.getClass().getSimpleName() + ": " + Host.texts(shown.getWindow().getDecorView()));
    }
}
