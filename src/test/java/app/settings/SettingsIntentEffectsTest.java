/*
 * Wraps SettingsAction events in StateUpdate objects and runs them through the screen effects and
 * the sign-out effects, checking what each one emits. The screen effects all receive the same
 * four-event stream, so each must emit for exactly one event and ignore the rest. The sign-out
 * effects share a stream of a sign-out click, a privacy click and a reset.
 */
package app.settings;

import static org.junit.Assert.assertEquals;

import app.store.StateUpdate;
import io.reactivex.Completable;
import io.reactivex.Observable;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;

/** The settings screen's events, each turned by its effect into the screen to show or the sign-out run. */
public class SettingsIntentEffectsTest {

    /**
     * Places each event, in order, as the third argument of a StateUpdate whose first two
     * arguments are null, and emits the wrapped events as a finite stream.
     */
    private static Observable updates(SettingsAction... events) {
        StateUpdate[] list = new StateUpdate[events.length];
        for (int i = 0; i < events.length; i++) list[i] = new StateUpdate(null, null, events[i]);
        return Observable.fromArray((Object[]) list);
    }

    @Test
    public void eachClickOpensOnlyItsOwnScreen() {
        Observable clicks = updates(SettingsAction.PrivacyClicked.INSTANCE, SettingsAction.DisplaySettingsCardTitle.INSTANCE,
                SettingsAction.NotificationsClicked.INSTANCE, SettingsAction.DeleteAccountClicked.INSTANCE);
        // blockingSingle fails unless exactly one item is emitted, so the Privacy effect must
        // react to the privacy click alone among the four events.
        assertEquals(new SettingsAction.SettingsChangedEvent.DisplayScreen(SettingsAction.Screen.Privacy.INSTANCE),
                new ThirdIntentEffect(SettingsAction.Screen.Privacy.INSTANCE).invoke(clicks).blockingSingle());
        // Main is expected exactly once from this stream, even though no event in it is named
        // after Main.
        assertEquals(new SettingsAction.SettingsChangedEvent.DisplayScreen(SettingsAction.Screen.Main.INSTANCE),
                new FirstIntentEffect(SettingsAction.Screen.Main.INSTANCE).invoke(clicks).blockingSingle());
        assertEquals(new SettingsAction.SettingsChangedEvent.DisplayScreen(SettingsAction.Screen.Account.INSTANCE),
                new SecondIntentEffect(SettingsAction.Screen.Account.INSTANCE).invoke(clicks).blockingSingle());
        // A count of zero means no event in the stream makes the Billing effect emit.
        assertEquals(0L, (long) new SixthIntentEffect(SettingsAction.Screen.Billing.INSTANCE).invoke(clicks).count().blockingGet());
    }

    @Test
    public void signOutRunsTheTaskOncePerSignOutClickAndResetGivesInitial() {
        // The sign-out effect emits nothing, so the task's runs are counted on the side.
        AtomicInteger runs = new AtomicInteger();
        Completable task = Completable.fromAction(runs::incrementAndGet);
        Observable events = updates(SettingsAction.SignOutClicked.INSTANCE, SettingsAction.PrivacyClicked.INSTANCE, SettingsAction.ResetIntent.INSTANCE);
        // Subscribing through count() runs the effect. It emits no items, and the one sign-out
        // click in the stream leads to exactly one run of the task.
        assertEquals(0L, (long) new SignOutEffect(task).invoke(events).count().blockingGet());
        assertEquals(1, runs.get());
        // The state effect must turn the stream into exactly one Initial event; blockingSingle
        // would fail on none or two.
        assertEquals(SettingsAction.SettingsChangedEvent.Initial.INSTANCE, SignOutStateEffect.INSTANCE.invoke(events).blockingSingle());
    }
}
