package app.billing.di;

import com.torrono.paywall.ProductsRemoteConfig;

import mz.Function0;

import nz.Lambda;

/**
 * Default passed for the "products" key. It matches what ProductsParser returns for empty text.
 */
final class ProductsDefault extends Lambda implements Function0 {
  public static final ProductsDefault INSTANCE = new ProductsDefault();

  @Override
  public final ProductsRemoteConfig invoke() {
    return ProductsRemoteConfig.Companion.getMoshi();
  }

  ProductsDefault() {
    super(0);
  }
}
