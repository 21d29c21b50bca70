package com.torrono.journal.refactor;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import zy.r_2;

/**
 * Two-argument predicate over r_2 values. Null arguments throw, and the casts in invoke throw for
 * any other type.
 */
final class EntryContentsComparator extends Lambda implements Function2 {
    public static final EntryContentsComparator INSTANCE = new EntryContentsComparator();

    // Both values match only when their two components are equal.
    public final Boolean areContentsSame(r_2 old, r_2 newValue) {
        Intrinsics.checkNotNullParameter(old, "old");
        Intrinsics.checkNotNullParameter(newValue, "new");
        return Intrinsics.areEqual(old.d(), newValue.d()) && Intrinsics.areEqual(old.e(), newValue.e());
    }

    @Override
    public Object invoke(Object oldValue, Object updatedValue) {
        return areContentsSame((r_2) oldValue, (r_2) updatedValue);
    }

    EntryContentsComparator() {
        super(2);
    }
}
