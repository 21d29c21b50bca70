/*
 * Turns a database snapshot into the list of its direct children's keys, in the order the snapshot
 * iterates them; a snapshot with no children gives an empty list.
 */
package app.content.firebase;

import com.google.firebase.database.DataSnapshot;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BoostIdsMapper extends Lambda implements Function1 {
    public static final BoostIdsMapper INSTANCE = new BoostIdsMapper();

    BoostIdsMapper() {
        super(1);
    }

    public final List<String> invoke(DataSnapshot dataSnapshot) {
        Intrinsics.checkNotNullParameter((Object)dataSnapshot, (String)"it");
        Iterable iterable = dataSnapshot.getChildren();
        Intrinsics.checkNotNullExpressionValue((Object)iterable, (String)"getChildren(...)");
        // Presizes the list to the child count when the children form a Collection, else to 10.
        ArrayList<String> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable)iterable, (int)10));
        for (DataSnapshot child : (Iterable<DataSnapshot>)iterable) {
            String key = child.getKey();
            // A child without a key stops the mapping with an exception.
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
