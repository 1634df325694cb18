// Stand-in for Google Play Billing (no store here): a store that answers from OWNED, which is empty, so the app stays unpaid.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class BillingClient {
    /** Product ids the stand-in store counts as bought. Nothing in the app fills it; only tests may. */
    public static final Set<String> OWNED = new HashSet<>();

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    private final PurchasesUpdatedListener listener;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public void startConnection(BillingClientStateListener l) {
        post(() -> l.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK)));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener l) {
        List<Purchase> owned = new ArrayList<>();
        for (String id : OWNED)
            owned.add(new Purchase(id));
        post(() -> l.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK), owned));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener l) {
        List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product p : params.productList)
            details.add(new ProductDetails(p.productId));
        post(() -> l.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK), details));
    }

    /** Returns OK (the flow was shown); the outcome goes to the listener: OK with the purchases if all are owned, else USER_CANCELED and null. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        List<Purchase> bought = new ArrayList<>();
        for (BillingFlowParams.ProductDetailsParams p : params.productDetailsParamsList)
            if (OWNED.contains(p.productDetails.getProductId()))
                bought.add(new Purchase(p.productDetails.getProductId()));
        boolean paid = !bought.isEmpty() && bought.size() == params.productDetailsParamsList.size();
        if (listener != null)
            post(() -> listener.onPurchasesUpdated(
                    new BillingResult(paid ? BillingResponseCode.OK : BillingResponseCode.USER_CANCELED), paid ? bought : null));
        return new BillingResult(BillingResponseCode.OK);
    }
}
