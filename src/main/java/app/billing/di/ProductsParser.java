/*
 * One-argument lambda, held as INSTANCE, that turns the "products" remote value into a
 * ProductsRemoteConfig via fromJson.
 */
package app.billing.di;

import com.torrono.paywall.ProductsRemoteConfig;

import kotlin.jvm.functions.Function1;

import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;

// An empty value falls back to the default products config.
final class ProductsParser extends Lambda implements Function1 {
  public static final ProductsParser INSTANCE = new ProductsParser();

  public final ProductsRemoteConfig invoke(String it) {
    Intrinsics.g(it, "it");
    return it.length() == 0 ? ProductsRemoteConfig.Companion.getDefault() : ProductsRemoteConfig.Companion.fromJson(it);
  }

  @Override
  public Object invoke(Object o) {
    // Bridges the erased Function1.invoke(Object) to the typed overload; an argument that is not a
    // String throws ClassCastException.
    return invoke((String) o);
  }

  ProductsParser() {
    super(1);
  }
}
