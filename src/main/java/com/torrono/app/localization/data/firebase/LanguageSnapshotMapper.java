/*
 * Stateless function, shared through INSTANCE, that turns one database snapshot into a
 * FirebaseLanguage by delegating to FirebaseLanguage.fromSnapshot. loadById maps each snapshot
 * through it before dropping nulls.
 */
package com.torrono.app.localization.data.firebase;

import com.google.firebase.database.DataSnapshot;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LanguageSnapshotMapper extends Lambda<FirebaseLanguage> implements Function1<DataSnapshot, FirebaseLanguage> {
    public static final LanguageSnapshotMapper INSTANCE = new LanguageSnapshotMapper();

    LanguageSnapshotMapper() {
        super(1);
    }

    public final FirebaseLanguage invoke(DataSnapshot dataSnapshot) {
        FirebaseLanguage.Companion companion = FirebaseLanguage.Companion;
        // A null snapshot fails here before fromSnapshot is called.
        Intrinsics.checkNotNull(dataSnapshot);
        return companion.fromSnapshot(dataSnapshot);
    }
}
