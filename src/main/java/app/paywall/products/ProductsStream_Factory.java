package app.paywall.products;

import yy.a_2;

public final class ProductsStream_Factory implements a_2 {
    private final a_2 productsStreamBuilder;

    public ProductsStream_Factory(a_2 productsStreamBuilder) {
        this.productsStreamBuilder = productsStreamBuilder;
    }

    public static ProductsStream_Factory create(a_2 productsStreamBuilder) {
        return new ProductsStream_Factory(productsStreamBuilder);
    }

    public static ProductsStream provideProductsStream(ProductStream productsStreamBuilder) {
        return new ProductsStream(productsStreamBuilder);
    }

    @Override
    public ProductsStream get() {
        // Every get() makes a new ProductsStream and so calls productStream() again.
        return provideProductsStream((ProductStream) productsStreamBuilder.get());
    }
}
