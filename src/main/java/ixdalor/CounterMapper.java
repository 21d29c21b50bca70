/*
 * Maps a Firebase snapshot to a Counter and is used as a single shared Kotlin function. invoke
 * casts its argument to a DataSnapshot and hands it to toCounter, which reads the node as an int
 * and wraps it in a Counter.
 */
package ixdalor;

import com.google.firebase.database.DataSnapshot;

import counters.Counter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CounterMapper
extends Lambda
implements Function1 {
    public static final CounterMapper INSTANCE = new CounterMapper();

    CounterMapper() {
        super(1);
    }

    // Counts below two are not reported.
    public final Counter toCounter(DataSnapshot dataSnapshot) {
        Intrinsics.checkNotNullParameter(dataSnapshot, "it");
        // A null read is checked before unboxing, so an absent value returns null instead of
        // throwing.
        Integer count = (Integer) dataSnapshot.getValue(int.class);
        if (count != null && count.intValue() >= 2) {
            return new Counter(count);
        }
        return null;
    }

    @Override
    public Object invoke(Object o) {
        return toCounter((DataSnapshot) o);
    }
}
