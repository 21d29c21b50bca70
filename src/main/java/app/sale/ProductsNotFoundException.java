/*
 * SaleStream reports this throwable to its crash logger rather than throwing it, when either
 * product of a configured SKU pair is missing; the message names both SKUs.
 */
package app.sale;

public final class ProductsNotFoundException extends java.lang.Throwable {
    
    public ProductsNotFoundException(@org.jetbrains.annotations.NotNull()
    java.lang.String originalSku, @org.jetbrains.annotations.NotNull()
    java.lang.String discountedSku) {
        super("Unable to find products for sale (originalSku: " + originalSku + ", discountedSku: " + discountedSku);
    }
}
