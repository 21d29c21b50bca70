/*
 * Value type for one purchasable paywall product: its SKU, title, price, billing interval and
 * trial length in days. equals, hashCode and toString cover all five fields. Interval equality is
 * checked by reference, which is enough for enum constants.
 */
package app.paywall;

import nz.p_2;

public final class PaywallProduct {
    private final BillingInterval billingInterval;
    private final Price price;
    private final String sku;
    private final String title;
    /**
     * PaywallConfiguration.hasAvailableProducts counts a product only when this value is above
     * zero; zero or a negative does not count.
     */
    private final int numberOfTrialDays;
    public static final int $stable = 8;

    public PaywallProduct(String sku, String title, Price price, BillingInterval billingInterval, int numberOfTrialDays) {
        p_2.g(sku, "sku");
        p_2.g(title, "title");
        p_2.g(price, "price");
        this.sku = sku;
        this.title = title;
        this.price = price;
        // billingInterval is the one argument not passed through the checks above, and hashCode
        // treats it as nullable.
        this.billingInterval = billingInterval;
        this.numberOfTrialDays = numberOfTrialDays;
    }

    public final BillingInterval getBillingInterval() {
        return this.billingInterval;
    }

    public final int getNumberOfTrialDays() {
        return this.numberOfTrialDays;
    }

    public final Price getPrice() {
        return this.price;
    }

    public final String getSku() {
        return this.sku;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaywallProduct)) {
            return false;
        }
        PaywallProduct paywallProduct = (PaywallProduct) other;
        if (!p_2.b(this.sku, paywallProduct.sku) || !p_2.b(this.title, paywallProduct.title) || !p_2.b(this.price, paywallProduct.price) || this.billingInterval != paywallProduct.billingInterval || this.numberOfTrialDays != paywallProduct.numberOfTrialDays) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fields are folded in constructor order with multiplier 31, and a null interval
        // contributes 0.
        int iHashCode = ((((this.sku.hashCode() * 31) + this.title.hashCode()) * 31) + this.price.hashCode()) * 31;
        BillingInterval billingInterval = this.billingInterval;
        return ((iHashCode + (billingInterval == null ? 0 : billingInterval.hashCode())) * 31) + Integer.hashCode(this.numberOfTrialDays);
    }

    @Override
    public String toString() {
        String str = this.sku;
        String str2 = this.title;
        Price price = this.price;
        return "PaywallProduct(sku=" + str + ", title=" + str2 + ", price=" + price + ", billingInterval=" + this.billingInterval + ", numberOfTrialDays=" + this.numberOfTrialDays + ")";
    }
}
