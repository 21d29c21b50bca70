package app.settings;

import app.events.EventListener;
import app.auth.SignOutUseCase;
import app.review.InAppReviewDao;

import ux.q_2;

/**
 * Resolves all five providers on every get() and delegates to SettingsModule.provideEvents.
 */
public final class ProvideEventsFactory implements yy.a_2 {
   private final SettingsModule module;
   private final yy.a_2 remoteEvents;
   private final yy.a_2 viewEvents;
   private final yy.a_2 inAppReviewDao;
   private final yy.a_2 signOutUseCase;
   private final yy.a_2 eventLogger;

   public ProvideEventsFactory(SettingsModule module, yy.a_2 remoteEvents, yy.a_2 viewEvents, yy.a_2 inAppReviewDao, yy.a_2 signOutUseCase, yy.a_2 eventLogger){
      this.module = module;
      this.remoteEvents = remoteEvents;
      this.viewEvents = viewEvents;
      this.inAppReviewDao = inAppReviewDao;
      this.signOutUseCase = signOutUseCase;
      this.eventLogger = eventLogger;
   }

   @Override
   public q_2 get(){
      return provideEvents(this.module, (q_2)this.remoteEvents.get(), (q_2)this.viewEvents.get(), (InAppReviewDao)this.inAppReviewDao.get(), (SignOutUseCase)this.signOutUseCase.get(), (EventListener)this.eventLogger.get());
   }

   /**
    * signOut() is called while the stream is built, not when an event arrives, so each get() calls
    * it once.
    */
   public static final q_2 provideEvents(SettingsModule instance, q_2 remoteEvents, q_2 viewEvents, InAppReviewDao inAppReviewDao, SignOutUseCase signOutUseCase, EventListener eventLogger){
      return (q_2)yw.b_2.c(instance.provideEvents(remoteEvents, viewEvents, inAppReviewDao, signOutUseCase, eventLogger));
   }

   public static ProvideEventsFactory create(SettingsModule module, yy.a_2 remoteEvents, yy.a_2 viewEvents, yy.a_2 inAppReviewDao, yy.a_2 signOutUseCase, yy.a_2 eventLogger){
      return new ProvideEventsFactory(module, remoteEvents, viewEvents, inAppReviewDao, signOutUseCase, eventLogger);
   }
}
