package com.torrono.journal.refactor;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Triple;

/**
 * Two-argument predicate over Triple values. Null arguments throw, and the casts in invoke throw for
 * any other type.
 */
final class EntryContentsComparator extends Lambda implements Function2 {
    public static final EntryContentsComparator INSTANCE = new EntryContentsComparator();

    // Both values match only when their two components are equal.
    public final Boolean areContentsSame(Triple old, Triple newValue) {
        Intrinsics.checkNotNullParameter(old, "old");
        Intrinsics.checkNotNullParameter(newValue, "new");
        return Intrinsics.areEqual(old.getFirst(), newValue.getFirst()) && Intrinsics.areEqual(old.getSecond(), newValue.getSecond());
    }

    @Override
    public Object invoke(Object oldValue, Object updatedValue) {
        return areContentsSame((Triple) oldValue, (Triple) updatedValue);
    }

    EntryContentsComparator() {
        super(2);
    }
}
