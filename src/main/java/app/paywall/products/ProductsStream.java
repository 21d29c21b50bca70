/*
 * Monitors the observable built by ProductStream.productStream(); a null builder fails on that
 * call, before the parameter check runs.
 */
package app.paywall.products;

import app.billing2.StreamMonitor;

import kotlin.jvm.internal.Intrinsics;

public final class ProductsStream extends StreamMonitor {
    public ProductsStream(ProductStream productsStreamBuilder) {
        super(productsStreamBuilder.productStream(), false, 2, null);
        Intrinsics.checkNotNullParameter(productsStreamBuilder, "productsStreamBuilder");
    }
}
