/*
 * Reads and writes per-user onboarding flags kept in a Firebase key-value node. The setters and
 * remove wait for the first item of the session stream and, if that session has a current user
 * with an id, write the key under that user's node from UserKeyValueStore. observeOnboardedFlags
 * links the goalSettingOnboarded, appOnboarded and agendaOnboarded keys to three BehaviorRelays,
 * each fed through SessionKt.dispatchActionWithValue with emptyResult and a mapper that observes
 * the key for a UserScope. The relays stay empty until observeOnboardedFlags runs. All
 * subscriptions share one CompositeDisposable, so dispose ends the observations and cancels writes
 * still waiting for a session.
 */
package app.onboarding4;

import com.google.firebase.database.FirebaseDatabase;

import app.auth2.Session;
import app.auth2.SessionKt;
import app.auth2.UserScope;
import app.common.ResultUtilsKt;

import kotlin.jvm.functions.Function1;

import nz.p_2;
import kotlin.jvm.internal.Lambda;

import io.reactivex.Observable;

import vy.a_2;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;

public final class OnboardingStore {
    /**
     * Session stream: writes use only its first item, while the flag observations hand the whole
     * Observable to SessionKt.dispatchActionWithValue.
     */
    private final Observable session;

    private final FirebaseDatabase database;

    /**
     * Holds the latest goalSettingOnboarded Resource and replays it to each new subscriber;
     * nothing is emitted until observeOnboardedFlags has fed it.
     */
    private final com.jakewharton.rxrelay2.BehaviorRelay goalSettingOnboardedSubject;

    /**
     * Same role as goalSettingOnboardedSubject, for the appOnboarded key.
     */
    private final com.jakewharton.rxrelay2.BehaviorRelay appOnboardedSubject;

    private final com.jakewharton.rxrelay2.BehaviorRelay agendaOnboardedSubject;

    /**
     * Collects every subscription made by setValue and observeOnboardedFlags so dispose can end
     * them in one call.
     */
    private final io.reactivex.disposables.CompositeDisposable disposables;

    public OnboardingStore(Observable session, FirebaseDatabase database) {
        p_2.g(session, "session");
        p_2.g(database, "database");
        this.session = session;
        this.database = database;
        // Each relay starts with no value, so a subscriber sees nothing until the first Resource
        // arrives from observeOnboardedFlags.
        com.jakewharton.rxrelay2.BehaviorRelay relay = com.jakewharton.rxrelay2.BehaviorRelay.create();
        p_2.f(relay, "create(...)");
        goalSettingOnboardedSubject = relay;
        relay = com.jakewharton.rxrelay2.BehaviorRelay.create();
        p_2.f(relay, "create(...)");
        appOnboardedSubject = relay;
        relay = com.jakewharton.rxrelay2.BehaviorRelay.create();
        p_2.f(relay, "create(...)");
        agendaOnboardedSubject = relay;
        disposables = new io.reactivex.disposables.CompositeDisposable();
    }

    public static final FirebaseDatabase getDatabase(OnboardingStore $this) {
        return $this.database;
    }

    /**
     * Shared write path for all setters and remove; value arrives boxed as a Boolean, Integer or
     * String, or as null from remove. The write happens when the session stream emits, not during
     * this call, so if the stream never emits nothing is written.
     */
    private final void setValue(String key, Object value) {
        // take(1) keeps only the session current at subscription time, so a later session change
        // does not repeat the write.
        Observable firstSession = session.take(1L);
        final Function1 handler = new SessionHandler(key, value);
        // Keeping the disposable in disposables lets dispose cancel a write whose session has not
        // arrived yet.
        Disposable disposable = firstSession.subscribe(item -> invokeHandler(handler, item));
        p_2.f(disposable, "subscribe(...)");
        a_2.a(disposable, disposables);
    }

    /**
     * Static bridge from the RxJava callback to the Function1 handler; the Unit that invoke
     * returns is discarded.
     */
    private static final void invokeHandler(Function1 handler, Object obj) {
        p_2.g(handler, "$tmp0");
        handler.invoke(obj);
    }

    public final com.jakewharton.rxrelay2.BehaviorRelay getAgendaOnboardedSubject() {
        return agendaOnboardedSubject;
    }

    public final com.jakewharton.rxrelay2.BehaviorRelay getGoalSettingOnboardedSubject() {
        return goalSettingOnboardedSubject;
    }

    /**
     * The boolean is boxed before setValue; for example setBoolean("appOnboarded", true) queues a
     * write of true under that key for the current user.
     */
    public final void setBoolean(String key, boolean value) {
        p_2.g(key, "key");
        setValue(key, value);
    }

    public final void setInt(String key, int value) {
        p_2.g(key, "key");
        setValue(key, value);
    }

    public final void setString(String key, String value) {
        p_2.g(key, "key");
        p_2.g(value, "value");
        setValue(key, value);
    }

    /**
     * Passes null as the value through the same path as the setters, so removal also waits for the
     * first session.
     */
    public final void remove(String key) {
        p_2.g(key, "key");
        setValue(key, null);
    }

    /**
     * Each of the three chains is built the same way: a mapper turns a UserScope into that key's
     * observation, and the resulting stream is subscribed straight into the matching relay.
     * Calling this again adds three more subscriptions feeding the same relays, so each relay
     * would then receive values from both sets.
     */
    public final void observeOnboardedFlags() {
        final Function1 goalSettingMapper = new GoalSettingMapper();
        // A relay is an RxJava Consumer, so it can be passed to subscribe and accepts each
        // Resource as the latest value.
        Disposable disposable = SessionKt.dispatchActionWithValue(session, ResultUtilsKt.emptyResult(), goalSettingMapper).subscribe(goalSettingOnboardedSubject);
        p_2.f(disposable, "subscribe(...)");
        a_2.a(disposable, disposables);
        final Function1 appOnboardedMapper = new AppOnboardedMapper();
        disposable = SessionKt.dispatchActionWithValue(session, ResultUtilsKt.emptyResult(), appOnboardedMapper).subscribe(appOnboardedSubject);
        p_2.f(disposable, "subscribe(...)");
        a_2.a(disposable, disposables);
        final Function1 agendaOnboardedMapper = new AgendaOnboardedMapper();
        disposable = SessionKt.dispatchActionWithValue(session, ResultUtilsKt.emptyResult(), agendaOnboardedMapper).subscribe(agendaOnboardedSubject);
        p_2.f(disposable, "subscribe(...)");
        a_2.a(disposable, disposables);
    }

    /**
     * Ends every write and observation subscription at once; the relays themselves keep whatever
     * value they last held.
     */
    public final void dispose() {
        disposables.dispose();
    }

    /**
     * Inner class so it can reach the outer database; one instance is created per write and
     * carries that write's key and value.
     */
    final class SessionHandler extends Lambda implements Function1 {
        private final String key;

        private final Object value;

        SessionHandler(String key, Object value) {
            super(1);
            this.key = key;
            this.value = value;
        }

        /**
         * A session with no current user, or a user whose id is null, leads to no write at all;
         * the value is dropped and not retried.
         */
        public final void handle(Session session) {
            String userId;
            UserScope user = session.getCurrentUser();
            if (user != null) {
                userId = user.getUserId();
            } else {
                userId = null;
            }
            if (userId != null) {
                // The reference is the one UserKeyValueStore builds for this user id, narrowed by
                // key with m in the same way observeBooleanValue narrows its reference.
                UserKeyValueStore.getKeyValueRef(database, userId).m(key).v(value);
            }
        }

        @Override
        public Object invoke(Object p1) {
            // Invoke must return a value for Function1, so Unit is returned after the write is
            // issued.
            handle((Session) p1);
            return Unit.INSTANCE;
        }
    }

    /**
     * Maps the UserScope handed over by dispatchActionWithValue to the Resource stream of that
     * user's goalSettingOnboarded key.
     */
    final class GoalSettingMapper extends Lambda implements Function1 {
        GoalSettingMapper() {
            super(1);
        }

        public final Observable map(UserScope $this$withUserOptional) {
            p_2.g($this$withUserOptional, "$this$withUserOptional");
            return UserKeyValueStore.observeKeyValue(database, $this$withUserOptional.getUserId(), "goalSettingOnboarded");
        }

        @Override
        public Object invoke(Object obj) {
            return map((UserScope) obj);
        }
    }

    /**
     * Same as GoalSettingMapper, but for the appOnboarded key.
     */
    final class AppOnboardedMapper extends Lambda implements Function1 {
        AppOnboardedMapper() {
            super(1);
        }

        public final Observable map(UserScope $this$withUserOptional) {
            p_2.g($this$withUserOptional, "$this$withUserOptional");
            return UserKeyValueStore.observeKeyValue(database, $this$withUserOptional.getUserId(), "appOnboarded");
        }

        @Override
        public Object invoke(Object obj) {
            return map((UserScope) obj);
        }
    }

    /**
     * Same as GoalSettingMapper, but for the agendaOnboarded key.
     */
    final class AgendaOnboardedMapper extends Lambda implements Function1 {
        AgendaOnboardedMapper() {
            super(1);
        }

        public final Observable map(UserScope $this$withUserOptional) {
            p_2.g($this$withUserOptional, "$this$withUserOptional");
            return UserKeyValueStore.observeKeyValue(database, $this$withUserOptional.getUserId(), "agendaOnboarded");
        }

        @Override
        public Object invoke(Object obj) {
            return map((UserScope) obj);
        }
    }
}
