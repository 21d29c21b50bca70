/*
 * Builds Firebase references under /user-key-value-store/<userId> and turns one key's updates into
 * an Observable of Resource values. getKeyValueRef serves writers such as OnboardingStore's
 * SessionHandler. observeKeyValue narrows that reference by key, observes it through
 * DatabaseExtensionsKt, maps each snapshot with BooleanSnapshotMapper and drops repeats.
 */
package app.onboarding4;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import com.torrono.app.util.extensions.DatabaseExtensionsKt;

import nz.p_2;

import r4.Resource;

import io.reactivex.Observable;

public abstract class UserKeyValueStore {
    public static final DatabaseReference getKeyValueRef(FirebaseDatabase $this$keyValueRef,
            String userId) {
        return createKeyValueRef($this$keyValueRef, userId);
    }

    public static final Observable observeKeyValue(FirebaseDatabase database, String userId,
            String key) {
        return observeBooleanValue(database, userId, key);
    }

    private static final DatabaseReference createKeyValueRef(FirebaseDatabase database,
            String userId) {
        // userId is appended unchanged; for example "u1" gives "/user-key-value-store/u1".
        DatabaseReference reference = DatabaseExtensionsKt.getReference2(database, "/user-key-value-store/" + userId);
        reference.f(true);
        return reference;
    }

    private static final Observable observeBooleanValue(FirebaseDatabase database, String userId,
            String key) {
        DatabaseReference $this$observe$iv = createKeyValueRef(database, userId).m(key);
        p_2.f($this$observe$iv, "child(...)");
        Observable values = DatabaseExtensionsKt.observe($this$observe$iv);
        BooleanSnapshotMapper mapper = BooleanSnapshotMapper.INSTANCE;
        // distinctUntilChanged compares each mapped Resource with the previous one using equals,
        // so two snapshots that map to equal Resources emit only once.
        Observable distinct = values.map(new FunctionAdapter(mapper)).distinctUntilChanged();
        p_2.f(distinct, "distinctUntilChanged(...)");
        // The cast only changes the static type, since every item already comes from
        // BooleanSnapshotMapper as a Resource.
        Observable result = distinct.cast(Resource.class);
        p_2.c(result, "cast(R::class.java)");
        return result;
    }
}
