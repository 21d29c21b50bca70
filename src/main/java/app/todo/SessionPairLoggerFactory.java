/*
 * Provider that builds an AgendaLoader from two Observable sessions and an AgendaRepository, each
 * resolved from its own provider. create stores the three providers. newInstance forwards the
 * three values in the same order to the AgendaLoader constructor.
 */
package app.todo;

import app.agenda3.AgendaRepository;
import io.reactivex.Observable;

public final class SessionPairLoggerFactory implements javax.inject.Provider {
  private final javax.inject.Provider sessionProvider;

  /**
   * Supplies the second Observable. It is kept apart from sessionProvider only by its position in
   * the constructor and create, so callers must pass the two providers in matching order.
   */
  private final javax.inject.Provider secondSessionProvider;

  private final javax.inject.Provider settingsProvider;

  public SessionPairLoggerFactory(javax.inject.Provider sessionProvider,
                                  javax.inject.Provider secondSessionProvider,
                                  javax.inject.Provider settingsProvider) {
    this.sessionProvider = sessionProvider;
    this.secondSessionProvider = secondSessionProvider;
    this.settingsProvider = settingsProvider;
  }

  public static SessionPairLoggerFactory create(javax.inject.Provider sessionProvider,
                                                javax.inject.Provider secondSessionProvider,
                                                javax.inject.Provider settingsProvider) {
    return new SessionPairLoggerFactory(sessionProvider, secondSessionProvider, settingsProvider);
  }

  /**
   * The arguments go to AgendaLoader in the order they are received. Exchanging session and
   * secondSession here would compile and silently swap their roles.
   */
  public static AgendaLoader newInstance(Observable session, Observable
      secondSession, AgendaRepository settings) {
    return new AgendaLoader(session, secondSession, settings);
  }

  @Override
  public AgendaLoader get() {
    // Both sessions have type Observable, so swapping the first two providers still compiles. Their order
    // must match the AgendaLoader constructor.
    return newInstance((Observable) sessionProvider.get(), (Observable) secondSessionProvider.get(), (AgendaRepository) settingsProvider.get());
  }
}
