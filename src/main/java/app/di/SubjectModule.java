/*
 * Each call creates a new BehaviorRelay, which replays its latest value to new subscribers.
 */
package app.di;

public final class SubjectModule {
  public final com.jakewharton.rxrelay2.Relay subject() {
    com.jakewharton.rxrelay2.BehaviorRelay subject = com.jakewharton.rxrelay2.BehaviorRelay.create();
    nz.p_2.f(subject, "create(...)");
    return subject;
  }
}
