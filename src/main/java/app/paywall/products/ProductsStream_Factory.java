/*
 * Dagger factory that gets a ProductStream from its provider and wraps it in a new ProductsStream
 * on every get, with no caching.
 */
package app.paywall.products;

import javax.inject.Provider;

public final class ProductsStream_Factory implements Provider {
    private final Provider productsStreamBuilder;

    public ProductsStream_Factory(Provider productsStreamBuilder) {
        this.productsStreamBuilder = productsStreamBuilder;
    }

    public static ProductsStream_Factory create(Provider productsStreamBuilder) {
        return new ProductsStream_Factory(productsStreamBuilder);
    }

    public static ProductsStream provideProductsStream(ProductStream productsStreamBuilder) {
        // ProductsStream's constructor calls productStream() at once, so each get also runs that
        // builder method.
        return new ProductsStream(productsStreamBuilder);
    }

    @Override
    public ProductsStream get() {
        return provideProductsStream((ProductStream) productsStreamBuilder.get());
    }
}
