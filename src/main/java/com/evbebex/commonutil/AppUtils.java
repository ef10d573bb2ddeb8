/*
 * Exposes the app's installed version name through a single static Companion instance, in the
 * style of a Kotlin companion object, by asking the PackageManager about the context's own
 * package.
 */
package com.evbebex.commonutil;

import android.content.Context;
import android.content.pm.PackageManager;

/** App information helpers. */
public final class AppUtils {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /** The installed version name, or "" when the package cannot be read. */
        public String getVersionName(Context context) {
            try {
                // Flag 0 asks for no extra PackageInfo data; a null versionName is passed through
                // unchanged.
                return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                return "";
            }
        }
    }
}
