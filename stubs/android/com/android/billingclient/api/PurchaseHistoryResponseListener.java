package com.android.billingclient.api;

import java.util.List;

/** STAND-IN for Play Billing's listener of the same name (see BillingClient), in its two-argument form. */
public interface PurchaseHistoryResponseListener {
    void onPurchaseHistoryResponse(int responseCode, List<Purchase> purchasesList);
}
