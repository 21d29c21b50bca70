/*
 * Provider that builds the settings side-effect stream. On each get it pulls the remote and view
 * event streams, the review DAO, the sign-out use case and the event logger from their providers.
 * SettingsModule then merges the two event streams and binds them to the effects store. Nothing is
 * cached, so every get call asks all five upstream providers again.
 */
package app.settings;

import app.events.EventListener;
import app.auth.SignOutUseCase;
import app.review.InAppReviewDao;

import io.reactivex.Observable;

public final class ProvideEventsFactory implements javax.inject.Provider {
   private final SettingsModule module;
   private final javax.inject.Provider remoteEvents;
   private final javax.inject.Provider viewEvents;
   private final javax.inject.Provider inAppReviewDao;
   private final javax.inject.Provider signOutUseCase;
   private final javax.inject.Provider eventLogger;

   public ProvideEventsFactory(SettingsModule module, javax.inject.Provider remoteEvents, javax.inject.Provider viewEvents, javax.inject.Provider inAppReviewDao, javax.inject.Provider signOutUseCase, javax.inject.Provider eventLogger){
      this.module = module;
      this.remoteEvents = remoteEvents;
      this.viewEvents = viewEvents;
      this.inAppReviewDao = inAppReviewDao;
      this.signOutUseCase = signOutUseCase;
      this.eventLogger = eventLogger;
   }

   @Override
   public Observable get(){
      // Each cast assumes its provider yields the listed type; a mismatch throws
      // ClassCastException here on get, not at construction.
      return provideEvents(this.module, (Observable)this.remoteEvents.get(), (Observable)this.viewEvents.get(), (InAppReviewDao)this.inAppReviewDao.get(), (SignOutUseCase)this.signOutUseCase.get(), (EventListener)this.eventLogger.get());
   }

   public static final Observable provideEvents(SettingsModule instance, Observable remoteEvents, Observable viewEvents, InAppReviewDao inAppReviewDao, SignOutUseCase signOutUseCase, EventListener eventLogger){
      // Static path for callers that already hold resolved arguments; the module's result goes
      // through yw.b_2.c before it is returned.
      return (Observable)yw.b_2.c(instance.provideEvents(remoteEvents, viewEvents, inAppReviewDao, signOutUseCase, eventLogger));
   }

   public static ProvideEventsFactory create(SettingsModule module, javax.inject.Provider remoteEvents, javax.inject.Provider viewEvents, javax.inject.Provider inAppReviewDao, javax.inject.Provider signOutUseCase, javax.inject.Provider eventLogger){
      return new ProvideEventsFactory(module, remoteEvents, viewEvents, inAppReviewDao, signOutUseCase, eventLogger);
   }
}
