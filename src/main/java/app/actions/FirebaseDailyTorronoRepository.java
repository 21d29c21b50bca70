/*
 * Implements LocalStore over Firebase Realtime Database. observe maps each snapshot of a user's
 * node to a FirebaseDailyTorronoUserState and then to a DailyTorronoUserState. The three writes
 * each stamp server time: put records a premium session completion, remove appends a reflection
 * completion and clear records a skipped premium session.
 */
package app.actions;

import com.google.firebase.database.ServerValue;
import app.session3.DailyTorronoUserState;
import app.session3.PremiumSessionState;
import app.session3.ReflectionState;
import app.settings3.LocalStore;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import com.torrono.app.daily.FirebaseDailyTorronoState;
import com.torrono.app.daily.FirebaseDailyTorronoUserState;

import com.torrono.app.util.extensions.DatabaseExtensionsKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.joda.time.DateTime;
import io.reactivex.Observable;

/**
 * Reads and writes one user's daily Torrono state under /daily-torrono/user-state/<userId>. Every
 * write uses the server timestamp, not the device clock.
 */
public final class FirebaseDailyTorronoRepository implements LocalStore {
    private final FirebaseDatabase database;

    public FirebaseDailyTorronoRepository(FirebaseDatabase database) {
        this.database = database;
    }

    @Override
    public Observable observe(String userId) {
        DatabaseReference reference = database.getReference("/daily-torrono/user-state/" + userId);
        Observable firebaseObservable = DatabaseExtensionsKt.observe(reference);
        Observable userStateObservable = firebaseObservable.map(snapshot -> UserStateSnapshotMapper.instance.invoke(snapshot));
        Observable modelObservable = userStateObservable.map(userState -> UserStateModelMapper.instance.invoke(userState));
        return modelObservable;
    }

    @Override
    public void put(String userId, String sessionId) {
        // Entries are keyed by sessionId, so completing the same session again overwrites its
        // completedAt with the newer server time instead of adding an entry.
        DatabaseReference reference = database.getReference("/daily-torrono/user-state/" + userId + "/premiumSessionState/" + sessionId);
        // updateChildren changes only completedAt and leaves any other children of the session
        // node in place.
        reference.updateChildren(MapsKt.mapOf(TuplesKt.<String, Object>to("completedAt", ServerValue.TIMESTAMP)));
    }

    @Override
    public void remove(String userId) {
        // push() creates a new unique child on each call, so every reflection completion adds an
        // entry rather than replacing one. The model mapper later reads these as a list and drops
        // the keys.
        DatabaseReference reference = database.getReference("/daily-torrono/user-state/" + userId + "/reflectionState").push();
        reference.updateChildren(MapsKt.mapOf(TuplesKt.<String, Object>to("completedAt", ServerValue.TIMESTAMP)));
    }

    @Override
    public void clear(String userId) {
        DatabaseReference reference = database.getReference("/daily-torrono/user-state/" + userId + "/lastPremiumSessionSkippedAt");
        // setValue replaces the skip timestamp outright, so only the latest skip is kept.
        reference.setValue(ServerValue.TIMESTAMP);
    }

    // Reads the stored user state, falling back to an empty state when nothing is stored.
    private static final class UserStateSnapshotMapper extends Lambda implements Function1 {
        static final UserStateSnapshotMapper instance = new UserStateSnapshotMapper();
        UserStateSnapshotMapper() {
            super(1);
        }

        public FirebaseDailyTorronoUserState toUserState(DataSnapshot snap) {
            // getValue maps the snapshot onto FirebaseDailyTorronoUserState by field, and returns
            // null when the node holds no data.
            FirebaseDailyTorronoUserState state = snap.getValue(FirebaseDailyTorronoUserState.class);
            if (state == null) {
                return new FirebaseDailyTorronoUserState();
            }
            return state;
        }

        @Override
        public Object invoke(Object p0) {
            return toUserState((DataSnapshot) p0);
        }
    }

    // Converts the stored user state into the domain model.
    private static final class UserStateModelMapper extends Lambda implements Function1 {
        static final UserStateModelMapper instance = new UserStateModelMapper();
        UserStateModelMapper() {
            super(1);
        }

        public DailyTorronoUserState toUserStateModel(final FirebaseDailyTorronoUserState state) {
            Number skippedAtStamp = state.getLastPremiumSessionSkippedAt();
            DateTime skippedAt = null;
            // The skip stamp is optional, and skippedAt stays null when it is absent. A stored
            // value is read as milliseconds since the epoch, the unit ServerValue.TIMESTAMP
            // writes.
            if (skippedAtStamp != null) {
                long stamp = skippedAtStamp.longValue();
                skippedAt = new DateTime(stamp);
            }
            // Only the values are kept: the push keys are dropped, and list order follows the
            // map's iteration order.
            Iterable<FirebaseDailyTorronoState> storedReflections = (Iterable) state.getReflectionState().values();
            List reflectionStates = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(storedReflections, 10));

            for (FirebaseDailyTorronoState reflection : storedReflections) {
                reflectionStates.add(new ReflectionState(new DateTime(reflection.getCompletedAt())));
            }

            Map storedPremiumSessions = state.getPremiumSessionState();
            // LinkedHashMap keeps the stored key order, and mapCapacity sizes it so all entries
            // fit without rehashing.
            Map premiumSessionStates = new LinkedHashMap<>(MapsKt.mapCapacity(storedPremiumSessions.size()));

            for (Map.Entry entry : (Set<Map.Entry>) storedPremiumSessions.entrySet()) {
                Object sessionId = entry.getKey();
                // Keys stay the session ids that put writes, so the model can look up a session's
                // completion by id.
                premiumSessionStates.put(sessionId, new PremiumSessionState(new DateTime(((FirebaseDailyTorronoState) entry.getValue()).getCompletedAt())));
            }

            return new DailyTorronoUserState(skippedAt, reflectionStates, premiumSessionStates);
        }

        @Override
        public Object invoke(Object p0) {
            return toUserStateModel((FirebaseDailyTorronoUserState) p0);
        }
    }

}
