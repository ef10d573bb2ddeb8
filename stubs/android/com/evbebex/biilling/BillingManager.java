package com.evbebex.biilling;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryResponseListener;

import java.util.Collections;
import java.util.List;

/**
 * STAND-IN for the billing library's manager, over the Play Billing stand-in (BillingClient). It
 * answers unpaid whatever licence key it gets: setup finishes, the purchase query finds nothing and
 * a purchase flow ends with no purchase. Listener calls come on the main thread.
 */
public final class BillingManager {
    public interface BillingUpdatesListener {
        void onBillingClientSetupFinished();

        void onConsumeFinished(String token, int result);

        void onPurchasesUpdated(List<Purchase> purchases);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private BillingUpdatesListener listener;

    public BillingManager(Activity activity, String licenseKey, BillingUpdatesListener listener) {
        this.listener = listener;
        handler.post(() -> {
            if (this.listener != null) {
                this.listener.onBillingClientSetupFinished();
            }
        });
    }

    public void queryPurchases(String skuType, List<String> skus, PurchaseHistoryResponseListener responseListener) {
        responseListener.onPurchaseHistoryResponse(0, Collections.<Purchase>emptyList());
    }

    public void launchPurchaseFlow(String sku, String skuType) {
        List<Purchase> purchases = BillingClient.purchaseFlowResult();
        handler.post(() -> {
            if (listener != null) {
                listener.onPurchasesUpdated(purchases);
            }
        });
    }

    public void destroy() {
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }
}
