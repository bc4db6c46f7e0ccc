package com.google.android.gms.cast.framework.media;

/**
 * Stand-in for Google Cast (not served here): cast notification settings. The stand-in shows no
 * notification, so nothing is kept.
 */
public class NotificationOptions {

    /**
     * Builds the options.
     */
    public static final class Builder {

        public Builder setTargetActivityClassName(String className) {
            return this;
        }

        public NotificationOptions build() {
            return new NotificationOptions();
        }
    }
}
