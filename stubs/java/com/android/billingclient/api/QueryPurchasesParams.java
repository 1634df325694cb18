// Stand-in for Google Play Billing (no store here): the parameters of queryPurchasesAsync.
package com.android.billingclient.api;

public class QueryPurchasesParams {
    public static class Builder {
        public Builder setProductType(String productType) {
            return this;
        }

        public QueryPurchasesParams build() {
            return new QueryPurchasesParams();
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }
}
