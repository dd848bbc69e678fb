package com.ralmerex.app;

import android.os.Build;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * RxJava asks the system class loader for Build.VERSION. Under Robolectric that is the plain,
 * uninstrumented android-all, whose static set-up fails for want of the native runtime and takes
 * RxJava's schedulers with it; this answers from the sandbox's Build instead.
 */
@Implements(className = "rx.internal.util.PlatformDependent", isInAndroidSdk = false)
public class ShadowPlatformDependent {
    @Implementation
    protected static int resolveAndroidApiVersion() {
        return Build.VERSION.SDK_INT;
    }
}
