/*
 * Immutable value holding a store product's SKU, kind, price and optional trial period, with
 * equality and hashing over all four fields. The constructor checks that sku, type and price are
 * non-null; trialPeriod may be null. ProductMapper reads price and trialPeriod from it to build
 * the paywall's own product model.
 */
package app.paywall.products;

import app.paywall.Price;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;

public final class GooglePlayProduct {
    private final String sku;
    private final ProductType type;
    private final Price price;
    /**
     * Kept as the raw string; ProductMapper parses it with Joda's ISO-8601 period parser, for
     * example P7D.
     */
    private final String trialPeriod;

    public static final int PRICE_SCALE = Price.FRACTION_DIGITS;

    public GooglePlayProduct(String sku, ProductType type, Price price, String trialPeriod) {
        Intrinsics.checkNotNullParameter(sku, "sku");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(price, "price");
        this.sku = sku;
        this.type = type;
        this.price = price;
        this.trialPeriod = trialPeriod;
    }

    public final String getSku() {
        return this.sku;
    }

    public final Price getPrice() {
        return this.price;
    }

    public final String getTrialPeriod() {
        return this.trialPeriod;
    }

    @Override
    public String toString() {
        return "GooglePlayProduct(sku=" + this.sku + ", type=" + this.type + ", price=" + this.price + ", trialPeriod=" + this.trialPeriod + ")";
    }

    @Override
    public int hashCode() {
        // Folds sku, type and price with the usual multiplier 31, then adds the trial hash, or 0
        // when trialPeriod is null, matching equals, which treats two null trial periods as equal.
        int hashCode = ((((this.sku.hashCode() * 31) + this.type.hashCode()) * 31) + this.price.hashCode()) * 31;
        String str = this.trialPeriod;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            if (!(o instanceof GooglePlayProduct)) {
                return false;
            }

            GooglePlayProduct other = (GooglePlayProduct) o;

            if (!Intrinsics.areEqual(this.sku, other.sku)) {
                return false;
            } else if (this.type != other.type) {
                return false;
            } else if (!Intrinsics.areEqual(this.price, other.price)) {
                return false;
            } else if (!Intrinsics.areEqual(this.trialPeriod, other.trialPeriod)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public enum ProductType {
        SUBSCRIPTION,
        IN_APP;

        private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    }
}
