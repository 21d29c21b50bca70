/*
 * Stateless function, shared through INSTANCE, that turns a database snapshot into an iterable of
 * its direct child snapshots. observeItems maps each emitted snapshot through it, and a null
 * snapshot fails the parameter check.
 */
package com.torrono.app.journal.data.firebase;

import com.google.firebase.database.DataSnapshot;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ChildrenSnapshotMapper extends Lambda<Iterable<? extends DataSnapshot>> implements Function1<DataSnapshot, Iterable<? extends DataSnapshot>> {
    public static final ChildrenSnapshotMapper INSTANCE = new ChildrenSnapshotMapper();

    ChildrenSnapshotMapper() {
        super(1);
    }

    public final Iterable<DataSnapshot> invoke(DataSnapshot it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getChildren();
    }
}
