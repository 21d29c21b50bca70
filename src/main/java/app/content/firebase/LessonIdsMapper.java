/*
 * Maps a database snapshot to the keys of its direct children, which the progress repository uses
 * as the lesson ids of one course; a snapshot with no children gives an empty list.
 */
package app.content.firebase;

import com.google.firebase.database.DataSnapshot;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LessonIdsMapper extends Lambda implements Function1 {
    public static final LessonIdsMapper INSTANCE = new LessonIdsMapper();

    LessonIdsMapper() {
        super(1);
    }

    public final List<String> invoke(DataSnapshot dataSnapshot) {
        Intrinsics.checkNotNullParameter((Object)dataSnapshot, (String)"it");
        Iterable iterable = dataSnapshot.getChildren();
        Intrinsics.checkNotNullExpressionValue((Object)iterable, (String)"getChildren(...)");
        // Starts at the child count if the children are a Collection, otherwise at capacity 10.
        ArrayList<String> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable)iterable, (int)10));
        for (DataSnapshot child : (Iterable<DataSnapshot>)iterable) {
            String key = child.getKey();
            // Any child with a null key ends the mapping with an exception.
            Intrinsics.checkNotNull(key);
            list.add(key);
        }
        return list;
    }

    @Override
    public Object invoke(Object object) {
        return this.invoke((DataSnapshot)object);
    }
}
