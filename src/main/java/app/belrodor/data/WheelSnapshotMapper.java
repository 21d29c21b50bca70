/*
 * Stateless Function1 that parses a DataSnapshot into a FirebaseWheel through
 * FirebaseWheel.Companion.fromSnapshot, shared through the single instance field.
 */
package app.belrodor.data;

import com.google.firebase.database.DataSnapshot;
import com.torrono.app.belrodor.data.firebase.model.FirebaseWheel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class WheelSnapshotMapper extends Lambda implements Function1 {
    public static final WheelSnapshotMapper instance = new WheelSnapshotMapper();

    WheelSnapshotMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return map((DataSnapshot) obj);
    }

    /**
     * Rejects a null snapshot with checkNotNull but passes a null parse result on to the caller.
     */
    public final FirebaseWheel map(DataSnapshot p0) {
        FirebaseWheel.Companion companion = FirebaseWheel.Companion;
        Intrinsics.checkNotNull(p0);
        return companion.fromSnapshot(p0);
    }
}
