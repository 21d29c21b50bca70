/*
 * Holds only the app_name resource ID; the private constructor blocks instances.
 */
package io.github.fensalio.slice;

/** @noinspection ALL*/
public final class R$string {
  public static final int app_name = 2131951686;

  private R$string() {}
}
