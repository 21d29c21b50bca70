package app.settings;

import kotlin.jvm.functions.Function1;

import app.user2.UserAccount;
import app.events.EventListener;
import app.auth.SignOutUseCase;
import resource.Resource;
import app.review.InAppReviewDao;

import ux.q_2;

/**
 * One intent subject per module instance. It is handed out both as the intent consumer and as the
 * access stream, so intents accepted from the controller come back out of provideAccessStream.
 */
public final class SettingsModule {
   private final vj.c_2 intentSubject;

   public SettingsModule(){
      vj.c_2 subject = vj.c_2.R0();
      this.intentSubject = subject;
   }

   private static final SettingsAction.UpdateSettingsCard applyMapper(Function1 function, Object value){
      return (SettingsAction.UpdateSettingsCard)function.invoke(value);
   }

   /**
    * A user resource without data gives null account details instead of an error.
    */
   private static final SettingsAction.UpdateUserAccount createUpdateUserAccount(Resource user, Boolean hasPremium){
      UserAccount account = (UserAccount)user.getData();
      return new SettingsAction.UpdateUserAccount(account != null ? account.getDetails() : null, hasPremium);
   }

   public final cy.e_2 getIntentConsumer(){
      return this.intentSubject;
   }

   /**
    * Card updates pass through ToModelMapper, and account updates pair the account with the
    * premium flag.
    */
   public final q_2 provideMergedStream(q_2 settingsCard, q_2 accountStream, q_2 premiumAccessTask){
      Function1 mapper = ToModelMapper.INSTANCE;
      q_2 merged = q_2.i0(settingsCard.f0(value -> applyMapper(mapper, value)),
              q_2.l(accountStream, premiumAccessTask,
              (user, hasPremium) -> createUpdateUserAccount((Resource)user, (Boolean)hasPremium)));
      return merged;
   }

   public final q_2 provideTaskStream(ReviewStateProvider task){
      return task.observe();
   }

   public final q_2 provideEvents(q_2 remoteEvents, q_2 viewEvents, InAppReviewDao inAppReviewDao, SignOutUseCase signOutUseCase, EventListener eventLogger){
      q_2 events = remoteEvents.l0(viewEvents);
      return SettingsEffects.bindStore(events, inAppReviewDao, signOutUseCase.signOut(), eventLogger);
   }

   public final q_2 provideAccessStream(){
      return this.intentSubject;
   }
}
