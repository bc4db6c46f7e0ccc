package com.garlavia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.mediarouter.media.MediaRouter;
import androidx.recyclerview.widget.RecyclerView;

import com.garlavia.activity.SplashActivity;
import com.garlavia.bean.UserBean;
import com.garlavia.pref.UserPref;
import com.google.gson.Gson;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The host's part for tests and the start example: runs the server stand-in as its own process on this machine,
 * points the app at it (system property garlavia.server, read by Config), starts activities, follows the ones they
 * start and runs the main looper while replies arrive.
 */
public final class Host {
    private static final File LOG = new File("target/stub-server.log");

    private static Application providersOf;

    private Host() {
    }

    /**
     * Starts the server stand-in once per JVM on the port of garlavia.server (the build sets it for every test, so
     * Config reads it whichever test runs first), or on a free port when it is unset.
     */
    public static synchronized void server() {
        String server = System.getProperty("garlavia.server");
        try {
            int port;
            if (server != null) {
                port = java.net.URI.create(server).getPort();
                try (Socket ignored = new Socket("127.0.0.1", port)) {
                    return;
                } catch (java.io.IOException notRunning) {
                    // start it below
                }
            } else {
                try (ServerSocket socket = new ServerSocket(0)) {
                    port = socket.getLocalPort();
                }
            }
            Process process = new ProcessBuilder("java", "-cp", System.getProperty("java.class.path"),
                    "stubserver.StubServer", String.valueOf(port))
                    .redirectErrorStream(true).redirectOutput(LOG).start();
            Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
            for (int i = 0; i < 200; i++) {
                try (Socket ignored = new Socket("127.0.0.1", port)) {
                    System.setProperty("garlavia.server", "http://127.0.0.1:" + port + "/");
                    return;
                } catch (java.io.IOException notYet) {
                    Thread.sleep(50);
                }
            }
            throw new IllegalStateException("server stand-in did not start, see " + LOG);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The last one-time code the server wrote to its log for this email (its stand-in for the mail). */
    public static String otp(String email) {
        Matcher m = Pattern.compile("OTP for " + Pattern.quote(email) + ": (\\d+)").matcher(serverLog());
        String code = null;
        while (m.find()) {
            code = m.group(1);
        }
        return code;
    }

    /** What the server stand-in has logged so far: each request it was sent, and the one-time codes. */
    public static String serverLog() {
        try {
            return new String(Files.readAllBytes(LOG.toPath()));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Calls the server stand-in's API as another client would: POSTs the JSON body, or GETs when it is null. */
    public static String api(String call, String body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("garlavia.server") + "api/" + call)
                    .openConnection();
            if (body != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Saves an account the stand-in knows as the signed-in user (the name may be null). */
    public static void signIn(String id, String name, String email, String type) {
        UserBean user = new UserBean();
        user.setUserID(id);
        user.setName(name);
        user.setEmail(email);
        user.setAccountType(type);
        UserPref.saveUser(user);
    }

    /** Registers a fresh consumer, Wally Walker, on the stand-in (so a test keeps to its own data) and signs it in. */
    public static UserBean newConsumer() {
        UserBean user = new Gson().fromJson(api("consumer/registration", "{\"email\":\"u" + System.nanoTime()
                + "@garlavia.test\",\"firstname\":\"Wally\",\"lastname\":\"Walker\"}"), UserBean.class);
        UserPref.saveUser(user);
        return user;
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        providers();
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * For each new app: creates the content providers the manifest declares, as Android does before the app's first
     * screen, and drops the media router that a former app left behind in the process.
     */
    private static void providers() {
        Application app = RuntimeEnvironment.getApplication();
        if (app == providersOf) {
            return;
        }
        providersOf = app;
        try {
            try {
                MediaRouter.resetGlobalRouter();
            } catch (IllegalArgumentException receiverOfAFormerApp) {
                // its receivers went with the former app: forget its router without stopping it
                java.lang.reflect.Field global = MediaRouter.class.getDeclaredField("sGlobal");
                global.setAccessible(true);
                global.set(null, null);
            }
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(),
                    PackageManager.GET_PROVIDERS);
            for (ProviderInfo provider : info.providers) {
                Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class),
                        provider.authority);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the activity that {@code from} asked for last, as the system would; null if none. */
    public static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || intent.getComponent() == null) {
            return null;
        }
        try {
            return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the condition holds (replies come from the server on worker threads). */
    public static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The screen the launcher shows after the splash delay. */
    public static Activity launch() {
        Activity splash = start(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.timmer));
        return next(splash);
    }

    /** Taps Home's side menu entry at this place (0 Profile ... 7 Logout) and gives what it started. */
    public static Intent menu(Activity home, int entry) {
        ((DrawerLayout) home.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START);
        RecyclerView menu = home.findViewById(R.id.sideRecyclerView);
        menu.scrollToPosition(entry);
        shadowOf(Looper.getMainLooper()).idle();
        menu.findViewHolderForAdapterPosition(entry).itemView.performClick();
        return shadowOf(home).peekNextStartedActivity();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The visible texts under a view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        texts(view, out);
        return out;
    }

    private static void texts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
