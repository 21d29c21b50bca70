package app.paywall;

import ez.d_2;

public interface PaywallDataSource {
    /**
     * The lookup is one sku per call, and the result comes back as Object.
     */
    Object fetchProduct(String sku, d_2 continuation);
}
