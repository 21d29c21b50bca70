/*
 * Converts between store product data and the paywall model. A paywall product's kind follows from
 * whether it has a billing interval, and a store product plus its remote config and the user's
 * language yields a paywall product with a localized title. In-app results carry no interval and
 * zero trial days, so toProductType maps them back to IN_APP. Subscription results carry an
 * interval taken from config, so they map back to SUBSCRIPTION.
 */
package app.paywall.products;

import app.common.Language;
import app.paywall.BillingInterval;
import app.paywall.PaywallProduct;
import app.paywall.Price;

import com.torrono.paywall.ProductRemoteConfig;

import kotlin.jvm.internal.Intrinsics;

import org.joda.time.Period;

public abstract class ProductMapper {
    public static final GooglePlayProduct.ProductType toProductType(PaywallProduct product) {
        Intrinsics.checkNotNullParameter(product, "<this>");
        GooglePlayProduct.ProductType type;
        if (product.getBillingInterval() == null) {
            type = GooglePlayProduct.ProductType.IN_APP;
        } else type = GooglePlayProduct.ProductType.SUBSCRIPTION;
        return type;
    }

    public static final PaywallProduct toInAppProduct(GooglePlayProduct product, String sku, ProductRemoteConfig.InApp config, Language language) {
        Intrinsics.checkNotNullParameter(product, "<this>");
        Intrinsics.checkNotNullParameter(sku, "sku");
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(language, "language");
        String title;
        String s = (String) config.getName().get(language.getId());
        if (s == null) {
            // Fall back to English
            s = (String) config.getName().get("en");
        }

        title = s;
        // Throws if neither the language nor en has a name, so config must always supply an
        // English title.
        Intrinsics.checkNotNull(title);
        Price price = product.getPrice();
        // The sku argument, not product.getSku(), is what the paywall product stores.
        return new PaywallProduct(sku, title, price, null, 0);
    }

    public static final PaywallProduct toSubscriptionProduct(GooglePlayProduct product, String sku, ProductRemoteConfig.Subscription config, Language language) {
        String title;
        BillingInterval billingInterval;
        Intrinsics.checkNotNullParameter(product, "<this>");
        Intrinsics.checkNotNullParameter(sku, "sku");
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(language, "language");
        String s = (String) config.getName().get(language.getId());

        if (s == null) {
            // Fall back to English
            s = (String) config.getName().get("en");
        }

        label0: {
            // A null interval string makes this switch throw NullPointerException, while any other
            // unlisted value, such as "weekly", reaches the default; both happen before the title
            // check, so a bad interval is reported first.
            switch (config.getInterval()) {
                case "yearly":
                    billingInterval = BillingInterval.YEAR;
                    break label0;
                case "quarter":
                    billingInterval = BillingInterval.QUARTER;
                    break label0;
                case "monthly":
                    billingInterval = BillingInterval.MONTH;
                    break label0;
                default:
                    throw new IllegalArgumentException("Unknown interval " + config.getInterval());
            }
        }

        int numberOfTrialDays;
        title = s;
        Intrinsics.checkNotNull(title);
        Price price = product.getPrice();
        String trialPeriod = product.getTrialPeriod();
        if (trialPeriod != null) {
            Period period = Period.parse(trialPeriod);
            // P7D and P1W both give 7; Joda's toStandardDays throws for periods with months or
            // years, such as P1M.
            numberOfTrialDays = period.toStandardDays().getDays();
        } else {
            numberOfTrialDays = 0;
        }

        return new PaywallProduct(sku, title, price, billingInterval, numberOfTrialDays);
    }
}
