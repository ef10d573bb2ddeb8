package com.android.billingclient.api;

/** STAND-IN for Play Billing's Purchase (see BillingClient): just the product id. */
public final class Purchase {
    private final String sku;

    /**
     * Takes the product id; Play Billing's Purchase is built from purchase JSON and a signature.
     */
    public Purchase(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }
}
