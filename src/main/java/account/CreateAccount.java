/*
 * Event named "create_account" that carries no other data.
 */
package account;

import app.events.Event;

public final class CreateAccount extends Event {
  public CreateAccount() {
    super("create_account");
  }
}
