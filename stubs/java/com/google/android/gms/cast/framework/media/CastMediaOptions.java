package com.google.android.gms.cast.framework.media;

/**
 * Stand-in for Google Cast (not served here): media notification and expanded controller
 * settings. The stand-in shows neither, so nothing is kept.
 */
public class CastMediaOptions {

    /**
     * Builds the options.
     */
    public static final class Builder {

        public Builder setNotificationOptions(NotificationOptions notificationOptions) {
            return this;
        }

        public Builder setExpandedControllerActivityClassName(String className) {
            return this;
        }

        public CastMediaOptions build() {
            return new CastMediaOptions();
        }
    }
}
