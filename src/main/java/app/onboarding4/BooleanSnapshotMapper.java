/*
 * Turns a Firebase DataSnapshot into a Resource that holds a Boolean, for use as a one-argument
 * function; UserKeyValueStore applies the shared INSTANCE to each snapshot of an observed key.
 */
package app.onboarding4;

import com.google.firebase.database.DataSnapshot;

import app.common.ResultUtilsKt;

import kotlin.jvm.functions.Function1;

import nz.p_2;
import kotlin.jvm.internal.Lambda;

import r4.Resource;

public final class BooleanSnapshotMapper extends Lambda implements Function1 {
    public static final BooleanSnapshotMapper INSTANCE = new BooleanSnapshotMapper();

    public BooleanSnapshotMapper() {
        super(1);
    }

    public final Resource map(DataSnapshot snapshot) {
        p_2.g(snapshot, "snapshot");
        Object value = snapshot.g();
        // Whatever snapshot.g() returns is kept only if it is a Boolean, so null, numbers and
        // strings all become null before ResultUtilsKt.loading wraps them.
        Boolean flag = value instanceof Boolean ? (Boolean) value : null;
        return ResultUtilsKt.loading(flag);
    }

    @Override
    public Object invoke(Object obj) {
        return map((DataSnapshot) obj);
    }
}
