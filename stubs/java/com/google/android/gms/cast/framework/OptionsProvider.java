package com.google.android.gms.cast.framework;

import android.content.Context;

import java.util.List;

/**
 * Stand-in for Google Cast (not served here): the app's options source, named in the manifest
 * meta-data CastContext.OPTIONS_PROVIDER_CLASS_NAME_KEY.
 */
public interface OptionsProvider {

    CastOptions getCastOptions(Context context);

    List<SessionProvider> getAdditionalSessionProviders(Context context);
}
