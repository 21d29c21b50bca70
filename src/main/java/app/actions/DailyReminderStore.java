/*
 * Streams the current user's daily-reminder settings from Firebase Realtime Database as a reactive
 * pipeline. loadDailyReminder hands the session stream to withUser with a ReminderQueryMapper,
 * which observes that user's settings node. Each snapshot then passes through IsDisabledExtractor
 * to a Boolean and through ReminderStateMapper to a DailyTorronoSettings value.
 */
package app.actions;

import app.auth2.SessionKt;
import app.auth2.UserScope;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.torrono.app.util.extensions.DatabaseExtensionsKt;
import kotlin.jvm.functions.Function1;
import nz.p_2;
import kotlin.jvm.internal.Lambda;
import io.reactivex.Observable;

/**
 * Reads the per-user "dailyTorrono" node under "user-settings" and turns its "isDisabled" flag
 * into a DailyTorronoSettings value.
 */
public final class DailyReminderStore {

    private final Observable session;
    private final FirebaseDatabase database;

    public DailyReminderStore(Observable session, FirebaseDatabase database) {
        p_2.g(session, "session");
        p_2.g(database, "database");
        this.session = session;
        this.database = database;
    }

    /**
     * Static accessor that lets the inner ReminderQueryMapper reach the outer instance's database.
     */
    public static final FirebaseDatabase getDatabase(DailyReminderStore dailyReminderStore) {
        return dailyReminderStore.database;
    }

    public final  Observable loadDailyReminder() {

        // A new inner mapper is made per call, so each query is bound to this store's database.
        Observable userSettings = SessionKt.withUser(session, new ReminderQueryMapper());

        return userSettings
                .map((value) -> mapToBoolean(DailyReminderStore.IsDisabledExtractor.INSTANCE, value))
                .map((value) -> mapToReminderState(DailyReminderStore.ReminderStateMapper.INSTANCE, value));
    }

    /**
     * Stateless, so one shared instance serves every stream.
     */
    static final class IsDisabledExtractor extends Lambda implements Function1 {
        public static final DailyReminderStore.IsDisabledExtractor INSTANCE = new DailyReminderStore.IsDisabledExtractor();

        IsDisabledExtractor() {
            super(1);
        }

        public final Boolean extractIsDisabled(DataSnapshot snap) {
            p_2.g(snap, "snap");
            Object value = snap.b("isDisabled").g();
            // Anything other than a Boolean, including null, counts as not disabled; a stored
            // string such as "true" therefore yields false.
            Boolean isDisabled = value instanceof Boolean ? (Boolean)value : null;
            return isDisabled != null ? isDisabled.booleanValue() : false;
        }

        public Object invoke(Object value) {
            return extractIsDisabled((DataSnapshot) value);
        }
    }


    /**
     * Non-static so it can reach the enclosing store; it turns the user scope into that user's
     * settings snapshot stream.
     */
    final class ReminderQueryMapper extends Lambda implements Function1 {
        ReminderQueryMapper() {
            super(1);
        }

        /**
         * The path is user-settings/<userId>/dailyTorrono, with the user id taken from the scope
         * handed in by the session.
         */
        public final Observable query(UserScope $this$withUser) {
            p_2.g($this$withUser, "$this$withUser");
            DatabaseReference reference = DatabaseExtensionsKt.getReference2(getDatabase(DailyReminderStore.this), "user-settings")
                    .m($this$withUser.getUserId())
                    .m("dailyTorrono");
            p_2.f(reference, "child(...)");
            return DatabaseExtensionsKt.observe(reference);
        }

        public Object invoke(Object value) {
            return this.query((UserScope) value);
        }
    }


    static final class ReminderStateMapper extends Lambda implements Function1 {
        public static final DailyReminderStore.ReminderStateMapper INSTANCE = new DailyReminderStore.ReminderStateMapper();

        ReminderStateMapper() {
            super(1);
        }

        public final DailyTorronoSettings toReminderState(Boolean isDisabled) {
            p_2.g(isDisabled, "isDisabled");
            // Inverts the flag: an isDisabled of true builds the settings with false, and false
            // builds them with true.
            return new DailyTorronoSettings(!isDisabled);
        }

        @Override
        public Object invoke(Object value) {
            return toReminderState((Boolean) value);
        }
    }

    /**
     * These helpers adapt the Function1 singletons to the map lambdas and cast their untyped
     * results; a mapper returning another type fails here with ClassCastException.
     */
    private static final DailyTorronoSettings mapToReminderState(Function1 mapper, Object value) {
        p_2.g(mapper, "$tmp0");
        return (DailyTorronoSettings) mapper.invoke(value);
    }

    private static final Boolean mapToBoolean(Function1 mapper, Object value) {
        p_2.g(mapper, "$tmp0");
        return (Boolean) mapper.invoke(value);
    }


}
