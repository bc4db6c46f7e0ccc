/*
 * Builds one shared context per application context. It carries a route selector for the
 * receiver's cast category and one fixed route whose selection starts the session. No real devices
 * are discovered.
 */
package com.google.android.gms.cast.framework;

import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.mediarouter.media.MediaControlIntent;
import androidx.mediarouter.media.MediaRouteDescriptor;
import androidx.mediarouter.media.MediaRouteProvider;
import androidx.mediarouter.media.MediaRouteProviderDescriptor;
import androidx.mediarouter.media.MediaRouteSelector;
import androidx.mediarouter.media.MediaRouter;

/**
 * Stand-in for Google Cast (not served here): reads the app's OptionsProvider from the manifest
 * meta-data and publishes one stand-in device, the MediaRouter route DEVICE_NAME. Selecting that
 * route starts a CastSession; releasing it ends the session.
 */
public class CastContext {

    public static final String OPTIONS_PROVIDER_CLASS_NAME_KEY =
            "com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME";
    public static final String DEVICE_NAME = "Living Room";

    private static CastContext sharedInstance;

    private final Context context;
    private final SessionManager sessionManager = new SessionManager();
    private final MediaRouteSelector mergedSelector;

    private CastContext(Context context, CastOptions options) {
        this.context = context;
        String category = "com.google.android.gms.cast.CATEGORY_CAST/" + options.getReceiverApplicationId();
        mergedSelector = new MediaRouteSelector.Builder().addControlCategory(category).build();
        MediaRouter.getInstance(context).addProvider(new DeviceProvider(context, category, sessionManager));
    }

    /**
     * Made once per application; must be called on the main thread.
     */
    public static CastContext getSharedInstance(Context context) {
        Context app = context.getApplicationContext();
        // A different application context makes a new instance, with a fresh session manager and a
        // further provider added to the router, whereas Google Cast keeps one context per process.
        if (sharedInstance == null || sharedInstance.context != app) {
            sharedInstance = new CastContext(app, readOptionsProvider(app).getCastOptions(app));
        }
        return sharedInstance;
    }

    private static OptionsProvider readOptionsProvider(Context context) {
        try {
            Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData;
            String name = metaData.getString(OPTIONS_PROVIDER_CLASS_NAME_KEY);
            return (OptionsProvider) Class.forName(name).getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            throw new IllegalStateException("No usable " + OPTIONS_PROVIDER_CLASS_NAME_KEY + " in the manifest", e);
        }
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }

    public MediaRouteSelector getMergedSelector() {
        return mergedSelector;
    }

    /**
     * Publishes the stand-in device. It reports itself connected just after its selection, so
     * route callbacks see the selection first and then the connected route with a session.
     */
    private static final class DeviceProvider extends MediaRouteProvider {

        private final IntentFilter controlFilter = new IntentFilter();
        private final SessionManager sessionManager;

        DeviceProvider(Context context, String category, SessionManager sessionManager) {
            super(context);
            this.sessionManager = sessionManager;
            controlFilter.addCategory(category);
            controlFilter.addCategory(MediaControlIntent.CATEGORY_LIVE_AUDIO);
            controlFilter.addCategory(MediaControlIntent.CATEGORY_REMOTE_PLAYBACK);
            publish(MediaRouter.RouteInfo.CONNECTION_STATE_DISCONNECTED);
        }

        private void publish(int connectionState) {
            setDescriptor(new MediaRouteProviderDescriptor.Builder()
                    .addRoute(new MediaRouteDescriptor.Builder(DEVICE_NAME, DEVICE_NAME)
                            .addControlFilter(controlFilter)
                            .setPlaybackType(MediaRouter.RouteInfo.PLAYBACK_TYPE_REMOTE)
                            .setConnectionState(connectionState)
                            .build())
                    .build());
        }

        @Override
        public RouteController onCreateRouteController(String routeId) {
            return new RouteController() {
                @Override
                public void onSelect() {
                    sessionManager.startSession();
                    // The connected state is published through the provider's handler straight
                    // after selection, with no device handshake in between.
                    getHandler().post(() -> publish(MediaRouter.RouteInfo.CONNECTION_STATE_CONNECTED));
                }

                @Override
                public void onRelease() {
                    sessionManager.endSession();
                    publish(MediaRouter.RouteInfo.CONNECTION_STATE_DISCONNECTED);
                }
            };
        }
    }
}
