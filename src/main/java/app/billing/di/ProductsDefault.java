/*
 * Zero-argument lambda, kept as INSTANCE, that returns ProductsRemoteConfig's default;
 * RemoteConfigExtensionsKt passes it as the fallback for the "products" key.
 */
package app.billing.di;

import com.torrono.paywall.ProductsRemoteConfig;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class ProductsDefault extends Lambda implements Function0 {
  public static final ProductsDefault INSTANCE = new ProductsDefault();

  @Override
  public final ProductsRemoteConfig invoke() {
    return ProductsRemoteConfig.Companion.getDefault();
  }

  ProductsDefault() {
    super(0);
  }
}
