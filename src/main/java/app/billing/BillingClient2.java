package app.billing;

import app.paywall.products.GooglePlayProduct;

import com.torrono.app.payment.billing.BillingException;

import ez.Continuation;

import java.util.List;

/**
 * Each operation hands its outcome through the Continuation argument. Only purchase declares
 * BillingException.
 */
public interface BillingClient2 {

    public Object queryInAppPurchases(Continuation $completion);

    public Object querySubscriptions(Continuation $completion);

    public Object queryPurchases(List<String> skus, GooglePlayProduct.ProductType type, Continuation $completion);

    public Object purchase(
            String sku,
            GooglePlayProduct.ProductType type,
            Continuation $completion) throws BillingException;

    public void disconnect();
}
