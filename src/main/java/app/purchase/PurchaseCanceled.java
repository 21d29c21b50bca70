package app.purchase;

import app.events.Event;

/** Event with the name "purchase_canceled". */
public final class PurchaseCanceled extends Event {

  /**
   * Every instance carries the fixed name "purchase_canceled" and takes no arguments.
   */
  public PurchaseCanceled() {
    super("purchase_canceled");
  }
}
