/*
 * Immutable value pairing a paywall product with its discounted counterpart. SaleStream builds one
 * for each configured SKU pair whose two products are both found, and Sale looks them up by the
 * original product's SKU. Equality and hashing compare both products by position, so the pair is
 * ordered.
 */
package app.sale;

import java.util.Objects;

public final class DiscountedProduct {
    @org.jetbrains.annotations.NotNull()
    private final app.paywall.PaywallProduct discountedProduct;
    @org.jetbrains.annotations.NotNull()
    private final app.paywall.PaywallProduct originalProduct;
    
    /**
     * Takes the original product first and the discounted one second, which is the reverse of the
     * field order; swapping the arguments produces a different pair that is not equal.
     */
    public DiscountedProduct(@org.jetbrains.annotations.NotNull()
    app.paywall.PaywallProduct originalProduct, @org.jetbrains.annotations.NotNull()
    app.paywall.PaywallProduct discountedProduct) {
        super();
        this.originalProduct = originalProduct;
        this.discountedProduct = discountedProduct;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final app.paywall.PaywallProduct getDiscountedProduct() {
        return discountedProduct;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final app.paywall.PaywallProduct getOriginalProduct() {
        return originalProduct;
    }
    
    @java.lang.Override()
    public boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object p0) {
        if (this == p0) {
            return true;
        }
        if (!(p0 instanceof DiscountedProduct)) {
            return false;
        }
        DiscountedProduct other = (DiscountedProduct) p0;
        if (!Objects.equals(originalProduct, other.originalProduct)) {
            return false;
        }
        if (!Objects.equals(discountedProduct, other.discountedProduct)) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override()
    public int hashCode() {
        // Combines the hashes by position: hashes 2 and 5 give 2*31+5 = 67, while the swapped pair
        // gives 5*31+2 = 157. Overflow wraps silently.
        return originalProduct.hashCode() * 31 + discountedProduct.hashCode();
    }
    
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public java.lang.String toString() {
        return "DiscountedProduct(originalProduct=" + originalProduct + ", discountedProduct=" + discountedProduct + ")";
    }
}
