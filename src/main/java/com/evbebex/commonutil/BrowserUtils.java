/*
 * Checks whether any installed service handles the custom-tabs connection intent, and opens URLs
 * with a plain ACTION_VIEW intent, both through a single static Companion instance. The two calls
 * are independent: openUrl never consults supportsCustomTabs.
 */
package com.evbebex.commonutil;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsService;

/** Opening web pages: custom tabs where a browser offers them, else a plain ACTION_VIEW. */
public final class BrowserUtils {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /** True when some installed package answers the custom-tabs service intent. */
        public boolean supportsCustomTabs(Context context) {
            Intent intent = new Intent(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION);
            // Flag 0 adds no match filtering; an empty list means no installed package offers
            // custom tabs.
            return !context.getPackageManager().queryIntentServices(intent, 0).isEmpty();
        }

        public void openUrl(Context context, String url) {
            // Throws ActivityNotFoundException when no installed activity handles the parsed URI.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }
}
