/*
 * Streams the usage counter of one content item from the Firebase Realtime Database, mapping each
 * snapshot through CounterMapper.
 */
package ixdalor;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.torrono.app.util.extensions.DatabaseExtensionsKt;

import app.quote.ContentRef;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;

public final class IxdaLorCounterSource {
    private final FirebaseDatabase database;

    public IxdaLorCounterSource(FirebaseDatabase firebaseDatabase) {
        Intrinsics.checkNotNullParameter(firebaseDatabase, "database");
        this.database = firebaseDatabase;
    }

    public final Observable observeCounter(ContentRef contentRef) {
        Intrinsics.checkNotNullParameter(contentRef, "ref");
        // The full path is /counters/goal-templates/<languageId>/<id>.
        DatabaseReference counters = DatabaseExtensionsKt.getReference2(this.database, "/counters/goal-templates");
        // keepSynced applies to the whole goal-templates counter subtree, so every counter under
        // it stays cached locally, not just the one observed here.
        counters.keepSynced(true);
        DatabaseReference counter = counters.child(contentRef.getLanguageId()).child(contentRef.getId());
        Intrinsics.checkNotNullExpressionValue(counter, "child(...)");
        return DatabaseExtensionsKt.observeAs(counter, CounterMapper.INSTANCE);
    }
}
