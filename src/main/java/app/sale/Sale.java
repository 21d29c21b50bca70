/*
 * Immutable sale model holding the matched discounted products, the sale window, and the banner
 * and paywall texts that SaleStream has already localized. findDiscountedProduct scans the product
 * list in order, and SaleStartDelay reads endsAt to schedule the end of the sale. equals and
 * hashCode cover all nine fields in the same order.
 */
package app.sale;

import java.util.Iterator;
import java.util.Objects;

import org.joda.time.DateTime;

public final class Sale {
    /**
     * Elements are cast to DiscountedProduct during lookup; buildSale only passes a list here
     * after checking that it is not empty.
     */
    @org.jetbrains.annotations.NotNull()
    private final java.util.List discountedProducts;
    @org.jetbrains.annotations.NotNull()
    private final org.joda.time.DateTime startsAt;
    /**
     * Null means the sale has no end time, and SaleStartDelay then emits the sale with no later
     * empty result.
     */
    @org.jetbrains.annotations.Nullable()
    private final org.joda.time.DateTime endsAt;
    @org.jetbrains.annotations.Nullable()
    private final java.lang.String headerImageUrl;
    @org.jetbrains.annotations.NotNull()
    private final java.lang.String bannerText;
    @org.jetbrains.annotations.NotNull()
    private final java.lang.String bannerCountdownText;
    @org.jetbrains.annotations.Nullable()
    private final java.lang.String productsTitle;
    @org.jetbrains.annotations.Nullable()
    private final java.lang.String buttonLabel;
    /**
     * Nullable index copied unchanged from the paywall config.
     */
    @org.jetbrains.annotations.Nullable()
    private final java.lang.Integer highlightedProductIndex;
    
    public Sale(@org.jetbrains.annotations.NotNull()
    java.util.List discountedProducts, @org.jetbrains.annotations.NotNull()
    org.joda.time.DateTime startsAt, @org.jetbrains.annotations.Nullable()
    org.joda.time.DateTime endsAt, @org.jetbrains.annotations.Nullable()
    java.lang.String headerImageUrl, @org.jetbrains.annotations.NotNull()
    java.lang.String bannerText, @org.jetbrains.annotations.NotNull()
    java.lang.String bannerCountdownText, @org.jetbrains.annotations.Nullable()
    java.lang.String productsTitle, @org.jetbrains.annotations.Nullable()
    java.lang.String buttonLabel, @org.jetbrains.annotations.Nullable()
    java.lang.Integer highlightedProductIndex) {
        super();
        this.discountedProducts = discountedProducts;
        this.startsAt = startsAt;
        this.endsAt = endsAt;
        this.headerImageUrl = headerImageUrl;
        this.bannerText = bannerText;
        this.bannerCountdownText = bannerCountdownText;
        this.productsTitle = productsTitle;
        this.buttonLabel = buttonLabel;
        this.highlightedProductIndex = highlightedProductIndex;
    }
    
    /**
     * Returns the first discounted product whose original product has the given SKU.
     */
    @org.jetbrains.annotations.Nullable()
    public final app.sale.DiscountedProduct findDiscountedProduct(@org.jetbrains.annotations.NotNull()
    java.lang.String sku) {
        // Scans the list in order and returns the first match, so later duplicates can never be
        // reached. It returns null when no original SKU equals the argument, which includes the
        // empty list.
        Iterator iterator = ((Iterable) discountedProducts).iterator();
        while (iterator.hasNext()) {
            Object candidate = iterator.next();
            // Only the original product's SKU is compared, so passing a discounted SKU returns
            // null; Objects.equals also accepts a null SKU on the product.
            if (Objects.equals(((DiscountedProduct) candidate).getOriginalProduct().getSku(), sku)) {
                return (DiscountedProduct) candidate;
            }
        }
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getBannerCountdownText() {
        return bannerCountdownText;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getBannerText() {
        return bannerText;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final org.joda.time.DateTime getEndsAt() {
        return endsAt;
    }
    
    @java.lang.Override()
    public boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object p0) {
        if (this == p0) {
            return true;
        }
        if (!(p0 instanceof Sale)) {
            return false;
        }
        Sale other = (Sale) p0;
        // List equality depends on element order, so two sales with the same products in a
        // different order are not equal.
        if (!Objects.equals(discountedProducts, other.discountedProducts)) {
            return false;
        }
        if (!Objects.equals(startsAt, other.startsAt)) {
            return false;
        }
        if (!Objects.equals(endsAt, other.endsAt)) {
            return false;
        }
        if (!Objects.equals(headerImageUrl, other.headerImageUrl)) {
            return false;
        }
        if (!Objects.equals(bannerText, other.bannerText)) {
            return false;
        }
        if (!Objects.equals(bannerCountdownText, other.bannerCountdownText)) {
            return false;
        }
        if (!Objects.equals(productsTitle, other.productsTitle)) {
            return false;
        }
        if (!Objects.equals(buttonLabel, other.buttonLabel)) {
            return false;
        }
        if (!Objects.equals(highlightedProductIndex, other.highlightedProductIndex)) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override()
    public int hashCode() {
        // Folds each field into result as result*31 + hash, in the same order that equals checks
        // them. Nullable fields add 0, so a sale whose optional fields are all null still hashes
        // the same way every time.
        int result = (discountedProducts.hashCode() * 31 + startsAt.hashCode()) * 31;
        DateTime endsAt = this.endsAt;
        // For example, if result is 310 and endsAt is null, this step gives (310+0)*31 = 9610
        // before headerImageUrl is added.
        result = (result + (endsAt == null ? 0 : endsAt.hashCode())) * 31;
        String headerImageUrl = this.headerImageUrl;
        // This expression folds in three fields: headerImageUrl, which adds 0 when null, then
        // bannerText and bannerCountdownText, which are declared non-null and dereferenced
        // directly.
        result = (((result + (headerImageUrl == null ? 0 : headerImageUrl.hashCode())) * 31 + bannerText.hashCode()) * 31
                + bannerCountdownText.hashCode()) * 31;
        String productsTitle = this.productsTitle;
        result = (result + (productsTitle == null ? 0 : productsTitle.hashCode())) * 31;
        String buttonLabel = this.buttonLabel;
        result = (result + (buttonLabel == null ? 0 : buttonLabel.hashCode())) * 31;
        Integer highlightedProductIndex = this.highlightedProductIndex;
        // The last field is added without a trailing *31, because the multiplication only happens
        // between fields.
        return result + (highlightedProductIndex != null ? highlightedProductIndex.hashCode() : 0);
    }
    
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public java.lang.String toString() {
        return "Sale(discountedProducts=" + discountedProducts + ", startsAt=" + startsAt + ", endsAt=" + endsAt
                + ", headerImageUrl=" + headerImageUrl + ", bannerText=" + bannerText + ", bannerCountdownText="
                + bannerCountdownText + ", productsTitle=" + productsTitle + ", buttonLabel=" + buttonLabel
                + ", highlightedProductIndex=" + highlightedProductIndex + ")";
    }
}
