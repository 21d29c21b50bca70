package app.todo;

import app.agenda3.AgendaRepository;
import ux.q_2;

/**
 * Provider that builds a new AgendaLoader per get() from two session providers and an
 * AgendaRepository.
 */
public final class SessionPairLoggerFactory implements yy.a_2 {
  private final yy.a_2 sessionProvider;

  private final yy.a_2 secondSessionProvider;

  private final yy.a_2 settingsProvider;

  public SessionPairLoggerFactory(yy.a_2 sessionProvider,
                                  yy.a_2 secondSessionProvider,
                                  yy.a_2 settingsProvider) {
    this.sessionProvider = sessionProvider;
    this.secondSessionProvider = secondSessionProvider;
    this.settingsProvider = settingsProvider;
  }

  public static SessionPairLoggerFactory create(yy.a_2 sessionProvider,
                                                yy.a_2 secondSessionProvider,
                                                yy.a_2 settingsProvider) {
    return new SessionPairLoggerFactory(sessionProvider, secondSessionProvider, settingsProvider);
  }

  public static AgendaLoader newInstance(q_2 session, q_2
      secondSession, AgendaRepository settings) {
    return new AgendaLoader(session, secondSession, settings);
  }

  @Override
  public AgendaLoader get() {
    // Both sessions have type q_2, so swapping the first two providers still compiles. Their order
    // must match the AgendaLoader constructor.
    return newInstance((q_2) sessionProvider.get(), (q_2) secondSessionProvider.get(), (AgendaRepository) settingsProvider.get());
  }
}
