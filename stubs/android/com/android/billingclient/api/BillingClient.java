package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

/**
 * STAND-IN for Google Play Billing (com.android.billingclient), which cannot be had here: only the
 * members this app uses. Nothing is ever sold: a purchase flow ends with no purchase, unless a
 * test itself sets one with {@link #setTestPurchases}.
 */
public final class BillingClient {
    private static List<Purchase> testPurchases = Collections.emptyList();

    /**
     * Private constructor, so no client exists; Play Billing builds one with
     * BillingClient.newBuilder(context).
     */
    private BillingClient() {
    }

    public static final class SkuType {
        public static final String INAPP = "inapp";

        private SkuType() {
        }
    }

    /** For tests only: purchase flows end with these purchases until a test sets others. */
    public static void setTestPurchases(List<Purchase> purchases) {
        testPurchases = purchases;
    }

    /** What a purchase flow ends with: nothing, unless a test set something. */
    public static List<Purchase> purchaseFlowResult() {
        return testPurchases;
    }
}
