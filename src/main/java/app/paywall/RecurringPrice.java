/*
 * Pairs a Price with the BillingInterval it repeats over.
 * PaywallPriceFormatter.formatRecurringPrice renders one as a styled price followed by a
 * per-period label. Equality needs both parts to match, so the same amount billed monthly and
 * yearly gives two different values.
 */
package app.paywall;

import nz.p_2;

public final class RecurringPrice {
    private final BillingInterval interval;
    private final Price price;

    public RecurringPrice(Price price, BillingInterval interval) {
        p_2.g(price, "price");
        p_2.g(interval, "interval");
        this.price = price;
        this.interval = interval;
    }

    public final BillingInterval getInterval() {
        return this.interval;
    }

    public final Price getPrice() {
        return this.price;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecurringPrice)) {
            return false;
        }
        RecurringPrice recurringPrice = (RecurringPrice) other;
        // The interval is compared with != because enum constants are singletons.
        if (!p_2.b(this.price, recurringPrice.price) || this.interval != recurringPrice.interval) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return (this.price.hashCode() * 31) + this.interval.hashCode();
    }

    @Override
    public String toString() {
        Price price = this.price;
        return "RecurringPrice(price=" + price + ", interval=" + this.interval + ")";
    }
}
