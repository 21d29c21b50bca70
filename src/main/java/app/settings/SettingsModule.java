/*
 * Builds the settings streams around one PublishRelay created per module. The same relay is handed
 * out as the intent consumer and as the access stream, so intents accepted by views come back out
 * as a stream. provideMergedStream turns card and account data into SettingsAction updates, and
 * provideEvents merges two event sources into the effects store.
 */
package app.settings;

import kotlin.jvm.functions.Function1;

import app.user2.UserAccount;
import app.events.EventListener;
import app.auth.SignOutUseCase;
import r4.Resource;
import app.review.InAppReviewDao;

import io.reactivex.Observable;

public final class SettingsModule {
   private final com.jakewharton.rxrelay2.PublishRelay intentSubject;

   public SettingsModule(){
      // PublishRelay keeps no past values, so a subscriber sees only intents accepted after it
      // subscribes.
      com.jakewharton.rxrelay2.PublishRelay subject = com.jakewharton.rxrelay2.PublishRelay.create();
      this.intentSubject = subject;
   }

   private static final SettingsAction.UpdateSettingsCard applyMapper(Function1 function, Object value){
      return (SettingsAction.UpdateSettingsCard)function.invoke(value);
   }

   /**
    * A missing account still emits, with a null email and the premium flag that arrived.
    */
   private static final SettingsAction.UpdateUserAccount createUpdateUserAccount(Resource user, Boolean hasPremium){
      UserAccount account = (UserAccount)user.getData();
      return new SettingsAction.UpdateUserAccount(account != null ? account.getEmail() : null, hasPremium);
   }

   public final io.reactivex.functions.Consumer getIntentConsumer(){
      return this.intentSubject;
   }

   public final Observable provideMergedStream(Observable settingsCard, Observable accountStream, Observable premiumAccessTask){
      Function1 mapper = ToModelMapper.INSTANCE;
      // combineLatest waits until both the account and premium streams have emitted once, then
      // emits on each later change of either; card updates pass through merge on their own.
      Observable merged = Observable.merge(settingsCard.map(value -> applyMapper(mapper, value)),
              Observable.combineLatest(accountStream, premiumAccessTask,
              (user, hasPremium) -> createUpdateUserAccount((Resource)user, (Boolean)hasPremium)));
      return merged;
   }

   public final Observable provideTaskStream(ReviewStateProvider task){
      return task.observeInAppReviewState();
   }

   public final Observable provideEvents(Observable remoteEvents, Observable viewEvents, InAppReviewDao inAppReviewDao, SignOutUseCase signOutUseCase, EventListener eventLogger){
      Observable events = remoteEvents.mergeWith(viewEvents);
      return SettingsEffects.bindStore(events, inAppReviewDao, signOutUseCase.signOut(), eventLogger);
   }

   public final Observable provideAccessStream(){
      return this.intentSubject;
   }
}
