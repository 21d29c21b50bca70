/*
 * Zero-argument lambda, held as INSTANCE, that returns SaleRemoteConfig's empty config as the
 * fallback for the "sale" key.
 */
package app.billing.di;

import com.torrono.paywall.SaleRemoteConfig;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class SaleDefault extends Lambda implements Function0 {
  public static final SaleDefault INSTANCE = new SaleDefault();

  @Override
  public final SaleRemoteConfig invoke() {
    return SaleRemoteConfig.Companion.getEmpty();
  }

  SaleDefault() {
    super(0);
  }
}
