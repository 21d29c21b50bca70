package app.billing.di;

import com.torrono.paywall.SaleRemoteConfig;

import mz.Function0;

import nz.Lambda;

/**
 * Default passed for the "sale" key. SaleParser itself has no empty-text branch.
 */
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
