/*
 * One-argument lambda, held as INSTANCE, that turns the "paywall" remote value into a
 * PaywallRemoteConfig.
 */
package app.billing.di;

import com.torrono.paywall.PaywallRemoteConfig;

import kotlin.jvm.functions.Function1;

import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;

// An empty value falls back to the default paywall config.
final class PaywallParser extends Lambda implements Function1 {
  public static final PaywallParser INSTANCE = new PaywallParser();

  public final PaywallRemoteConfig invoke(String it) {
    Intrinsics.g(it, "it");
    // A string of one space has length 1, so it goes to parse rather than to the default.
    return it.length() == 0 ? PaywallRemoteConfig.Companion.getDefaultConfig() : PaywallRemoteConfig.Companion.parse(it);
  }

  @Override
  public Object invoke(Object o) {
    return invoke((String) o);
  }

  PaywallParser() {
    super(1);
  }
}
