/*
 * Holds what a paywall shows: the regular and discounted product maps, an optional sale-countdown
 * end time, the showcased product choice and whether the paywall can be closed. It is a value
 * type: equals and hashCode cover all five fields. saleCountdownTo is the one field hashCode
 * treats as nullable, hashing it as 0.
 */
package app.paywall;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import nz.p_2;

import org.joda.time.DateTime;

public final class PaywallConfiguration {
    private final boolean closable;
    private final ProductChoice productShowcase;
    private final Map products;
    private final DateTime saleCountdownTo;
    private final Map discountedProducts;

    public PaywallConfiguration(Map map, Map discountedProducts, DateTime dateTime, ProductChoice productShowcase, boolean closable) {
        p_2.g(map, "products");
        p_2.g(discountedProducts, "discountedProducts");
        p_2.g(productShowcase, "productShowcase");
        this.products = map;
        this.discountedProducts = discountedProducts;
        this.saleCountdownTo = dateTime;
        this.productShowcase = productShowcase;
        this.closable = closable;
    }

    public final ProductChoice getProductShowcase() {
        return this.productShowcase;
    }

    public final boolean isClosable() {
        return this.closable;
    }

    // True when any product offers at least one trial day
    public final boolean hasAvailableProducts() {
        // An empty collection skips the loop and returns false. Otherwise the values are scanned
        // until one has a positive trial-day count. Example: products with 0 and 7 trial days give
        // true; products all at 0 give false, as does an empty map.
        Iterable iterableValues = this.products.values();
        boolean isCollection = iterableValues instanceof Collection;
        boolean result = false;
        if (!isCollection || !((Collection) iterableValues).isEmpty()) {
            Iterator it = iterableValues.iterator();
            do {
                if (!it.hasNext()) {
                    return result;
                }
            } while (((PaywallProduct) it.next()).getNumberOfTrialDays() <= 0);
            result = true;
        }
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaywallConfiguration)) {
            return false;
        }
        PaywallConfiguration paywallConfiguration = (PaywallConfiguration) other;
        if (!p_2.b(this.products, paywallConfiguration.products) || !p_2.b(this.discountedProducts, paywallConfiguration.discountedProducts) || !p_2.b(this.saleCountdownTo, paywallConfiguration.saleCountdownTo) || !p_2.b(this.productShowcase, paywallConfiguration.productShowcase) || this.closable != paywallConfiguration.closable) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fields are combined with multiplier 31 in the same order equals checks them. Reordering
        // changes hash values but not equality.
        int iHashCode = ((this.products.hashCode() * 31) + this.discountedProducts.hashCode()) * 31;
        DateTime dateTime = this.saleCountdownTo;
        return ((((iHashCode + (dateTime == null ? 0 : dateTime.hashCode())) * 31) + this.productShowcase.hashCode()) * 31) + Boolean.hashCode(this.closable);
    }

    @Override
    public String toString() {
        Map map = this.products;
        Map map2 = this.discountedProducts;
        DateTime dateTime = this.saleCountdownTo;
        return "PaywallConfiguration(products=" + map + ", discountedProducts=" + map2 + ", saleCountdownTo=" + dateTime + ", productShowcase=" + this.productShowcase + ", isClosable=" + this.closable + ")";
    }
}
