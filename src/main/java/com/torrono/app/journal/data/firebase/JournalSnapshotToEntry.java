/*
 * Function1 singleton that parses a journal DataSnapshot into a FirebaseJournalEntry through
 * FirebaseJournalEntry.Companion.fromSnapshot; observeEntry uses it as the first of its two map
 * steps. A null snapshot throws NullPointerException at checkNotNull before parsing.
 */
package com.torrono.app.journal.data.firebase;

import com.google.firebase.database.DataSnapshot;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class JournalSnapshotToEntry extends Lambda implements Function1 {
    public static final JournalSnapshotToEntry INSTANCE = new JournalSnapshotToEntry();

    JournalSnapshotToEntry() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        return convert((DataSnapshot) p1);
    }

    public final FirebaseJournalEntry convert(DataSnapshot it) {
        FirebaseJournalEntry.Companion companion = FirebaseJournalEntry.Companion;
        Intrinsics.checkNotNull(it);
        return companion.fromSnapshot(it);
    }
}
