/*
 * One-argument lambda, held as INSTANCE, that turns the "sale" remote value into a
 * SaleRemoteConfig.
 */
package app.billing.di;

import com.torrono.paywall.SaleRemoteConfig;

import kotlin.jvm.functions.Function1;

import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SaleParser extends Lambda implements Function1 {
  public static final SaleParser INSTANCE = new SaleParser();

  public final SaleRemoteConfig invoke(String it) {
    Intrinsics.g(it, "it");
    // Every string, including an empty one, is handed to fromJson.
    return SaleRemoteConfig.Companion.fromJson(it);
  }

  @Override
  public Object invoke(Object o) {
    return invoke((String) o);
  }

  SaleParser() {
    super(1);
  }
}
