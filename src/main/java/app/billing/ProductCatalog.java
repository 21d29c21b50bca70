/*
 * Holds fixed lists of Google Play products, built once in the static initializer when the class
 * is first used: 23 subscription products and 3 in-app products, each priced in the ISO currency
 * SEK. The two private factories turn a whole-unit price into micros and wrap it in a Price, and
 * subscriptions may also carry a trial period. The public getters return the same list objects on
 * every call, so all callers share them.
 */
package app.billing;

import app.paywall.Price;
import app.paywall.products.GooglePlayProduct;

import az.CollectionsKt;

import nz.Intrinsics;

import java.util.Currency;
import java.util.List;

public abstract class ProductCatalog {

    private static final List<GooglePlayProduct> inAppProducts;
    private static final List<GooglePlayProduct> subscriptionProducts;

    public static final List<GooglePlayProduct> getInAppProducts() {
        return inAppProducts;
    }

    public static final List<GooglePlayProduct> getSubscriptionProducts() {
        return subscriptionProducts;
    }

    /**
     * In-app products always get a null trial period.
     */
    private static final GooglePlayProduct inAppProduct(String sku, int priceInWholeCurrency) {
        GooglePlayProduct.ProductType productType = GooglePlayProduct.ProductType.IN_APP;
        // Currency.getInstance throws for an unknown code rather than returning null, so the next
        // check only guards that contract.
        Currency currency = Currency.getInstance("SEK");
        Intrinsics.checkNotNullExpressionValue(currency, "getInstance(...)");
        // The int is widened to long before multiplying; in int arithmetic any price of 2148 units
        // or more would overflow, while here 1000 becomes 1,000,000,000 micros.
        long priceMicros = (long)priceInWholeCurrency * (long)1000000;
        return new GooglePlayProduct(sku, productType, new Price(priceMicros, currency), (String)null);
    }

    private static final GooglePlayProduct subscriptionProduct(String sku, int priceInWholeCurrency, Integer trialPeriodDays) {
        GooglePlayProduct.ProductType productType = GooglePlayProduct.ProductType.SUBSCRIPTION;
        Currency currency = Currency.getInstance("SEK");
        Intrinsics.checkNotNullExpressionValue(currency, "getInstance(...)");
        long priceMicros = (long)priceInWholeCurrency * (long)1000000;

        // Trial period as an ISO-8601 duration, e.g. "P7D"
        String trialPeriod;
        // A null day count leaves the trial period null; any other int is formatted as given, so 0
        // gives "P0D".
        if (trialPeriodDays != null) {
            int days = trialPeriodDays.intValue();
            trialPeriod = "P" + days + "D";
        } else {
            trialPeriod = null;
        }

        return new GooglePlayProduct(sku, productType, new Price(priceMicros, currency), trialPeriod);
    }

    static {
        // This order is the order callers see; entries passing 7 get the trial string "P7D" and
        // the rest get none, e.g. 399 becomes 399,000,000 micros.
        List subscriptions = CollectionsKt.listOf(
                new GooglePlayProduct[]{subscriptionProduct("premium.12m.20191002", 200, (Integer)null),
                        subscriptionProduct("premium.12m.20191002.50off", 100, (Integer)null),
                        subscriptionProduct("premium.12m.20190425", 200, (Integer)null),
                        subscriptionProduct("premium.12m.20190425.30off", 150, (Integer)null),
                        subscriptionProduct("premium.12m.20190425.50off", 100, (Integer)null),
                        subscriptionProduct("premium.1m.20191002", 100, (Integer)null),
                        subscriptionProduct("premium.1m.20190425", 100, (Integer)null),
                        subscriptionProduct("premium.1m.20190425.30off", 70, (Integer)null),
                        subscriptionProduct("premium.1m.20190425.50off", 50, (Integer)null),
                        subscriptionProduct("premium.12m.20190425.trial", 200, 7),
                        subscriptionProduct("premium.12m.20210305.trial", 150, 7),
                        subscriptionProduct("premium.12m.20210914", 399, 7),
                        subscriptionProduct("premium.12m.20210914.30off", 199, 7),
                        subscriptionProduct("premium.12m.20210914.trial", 399, 7),
                        subscriptionProduct("premium.12m.20210914.trial.30off", 199, 7),
                        subscriptionProduct("premium.12m.20211215.trial", 399, 7),
                        subscriptionProduct("premium.12m.20211215.30off", 199, (Integer)null),
                        subscriptionProduct("premium.12m.20230123", 399, (Integer)null),
                        subscriptionProduct("premium.12m.20230123.trial", 399, 7),
                        subscriptionProduct("premium.12m.20230328", 399, (Integer)null),
                        subscriptionProduct("premium.12m.20230328.trial", 399, 7),
                        subscriptionProduct("premium.12m.20230905", 199, (Integer)null),
                        subscriptionProduct("premium.12m.20230905.trial", 199, 7)
                });
        subscriptionProducts = subscriptions;
        // The three in-app prices of 1000, 700 and 500 units become 1,000,000,000, 700,000,000 and
        // 500,000,000 micros.
        inAppProducts = CollectionsKt.listOf(new GooglePlayProduct[]{
                inAppProduct("premium.lifetime", 1000),
                inAppProduct("premium.lifetime.30off", 700),
                inAppProduct("premium.lifetime.50off", 500)
        });
    }
}
