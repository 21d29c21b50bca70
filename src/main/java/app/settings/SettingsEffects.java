/*
 * Assembles the settings store. bindStore starts StoreKt.reduceEvents with an all-empty State, the
 * reducer that folds each SettingsAction into State, and the combined effect transformers. The
 * reducer handles four action types and returns the state unchanged for any other. The factory
 * methods wrap the given dao, sign-out task and event listener in effect transformers, and
 * createAllEffects hands all six groups to StoreKt.combineTransformers.
 */
package app.settings;

import app.common.ResultUtilsKt;
import app.events.EventListener;
import app.review.InAppReviewDao;
import app.store.StoreKt;
import java.util.Objects;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import io.reactivex.Completable;
import io.reactivex.Observable;

public abstract class SettingsEffects {

    /**
     * Stateless singletons, shared by every store this class binds.
     */
    private static final Function1 stateSwitchEffect = ViewStateEffect.INSTANCE;
    private static final Function1 signOutSwitchEffect = SignOutStateEffect.INSTANCE;
    /**
     * The six navigation effects, each pairing one intent predicate with a target screen. They are
     * built once at class load and shared by all bound stores.
     */
    private static final Function1 intentEffects = StoreKt.combineTransformers(
            new FirstIntentEffect(SettingsAction.Screen.Main.INSTANCE),
            new SecondIntentEffect(SettingsAction.Screen.Account.INSTANCE),
            new ThirdIntentEffect(SettingsAction.Screen.Privacy.INSTANCE),
            new FourthIntentEffect(SettingsAction.Screen.Notifications.INSTANCE),
            new FifthIntentEffect(SettingsAction.Screen.Premium.INSTANCE),
            new SixthIntentEffect(SettingsAction.Screen.Billing.INSTANCE)
    );

    /**
     * Pairs card-change logging (SettingChangedEffect) with answer logging (LoggingEffect), both
     * writing to the same listener.
     */
    public static final Function1 createTrackingEffects(EventListener eventLogger) {
        return StoreKt.combineTransformers(createSelectionEffect(eventLogger), createLogEffect(eventLogger));
    }

    public static final Function1 createLogEffect(EventListener eventLogger) {
        return new LoggingEffect(eventLogger);
    }

    public static final Function1 createReviewEffect(InAppReviewDao inAppReviewDao) {
        return new InAppReviewEffect(inAppReviewDao);
    }

    public static final Observable bindStore(
            Observable events,
            InAppReviewDao inAppReviewDao,
            Completable signOutTask,
            EventListener eventLogger) {
        // The initial state has a null email, premium flag and card, with the dismissed and
        // sign-out flags false. ViewStateMapper emits nothing until that state reports loaded.
        return StoreKt.reduceEvents(
                new State(null, null, null, false, false),
                events,
                ReducerReference.INSTANCE,
                createAllEffects(inAppReviewDao, signOutTask, eventLogger));
    }

    /**
     * Pure state transition. Each branch copies the state and replaces only the fields the action
     * carries.
     */
    public static final State reducer(State state, SettingsAction intent) {
         if (intent instanceof SettingsAction.UpdateUserAccount){
             SettingsAction.UpdateUserAccount update = (SettingsAction.UpdateUserAccount) intent;
             // For example, UpdateUserAccount with an email and hasPremium true sets userEmail to
             // loading(email) and hasPremium to true. The card and both flags are kept.
             return state.copy(ResultUtilsKt.loading(update.getEmail()), update.getHasPremium(), state.getSettingsCard(), state.isSettingsCardDismissed(), state.isSignOutInProgress());
         }
         else if (intent instanceof SettingsAction.UpdateSettingsCard){
             SettingsAction.UpdateSettingsCard update = (SettingsAction.UpdateSettingsCard) intent;
             return state.copy(state.getUserEmail(), state.getHasPremium(), ResultUtilsKt.loading(update.getCard()), state.isSettingsCardDismissed(), state.isSignOutInProgress());
         }
         else if (intent instanceof SettingsAction.SignOutClicked){
             // Sign-out only raises the progress flag here. SignOutEffect runs the task for the
             // same action.
             return state.copy(state.getUserEmail(), state.getHasPremium(), state.getSettingsCard(), state.isSettingsCardDismissed(), true);
         }
         else if (intent instanceof SettingsAction.AnswerSettingsCard){
             SettingsAction.AnswerSettingsCard answerIntent = (SettingsAction.AnswerSettingsCard) intent;
             // Answering SettingsCardState marks the card dismissed, so ViewStateMapper leaves the
             // card out of the model. Any other card throws NoWhenBranchMatchedException.
             if (Objects.equals(answerIntent.getCard(), SettingsCardType.SettingsCardState.INSTANCE)) {
                return state.copy(state.getUserEmail(), state.getHasPremium(), state.getSettingsCard(), true, state.isSignOutInProgress());
             } else {
                 throw new NoWhenBranchMatchedException();
             }
         }
        return state;
    }

    public static final Function1 createSignOutEffect(Completable task) {
        return new SignOutEffect(task);
    }

    public static final Function1 createSelectionEffect(EventListener eventLogger) {
        return new SettingChangedEffect(eventLogger);
    }

    public static final Function1 createAllEffects(
            InAppReviewDao inAppReviewDao,
            Completable signOutTask,
            EventListener eventLogger) {
        // The three shared groups come first, followed by the effects built from this call's dao,
        // task and listener.
        return StoreKt.combineTransformers(
                stateSwitchEffect,
                intentEffects,
                signOutSwitchEffect,
                createReviewEffect(inAppReviewDao),
                createSignOutEffect(signOutTask),
                createTrackingEffects(eventLogger));
    }

}
