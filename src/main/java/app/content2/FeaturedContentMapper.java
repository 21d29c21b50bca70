/*
 * Converts a Firebase snapshot of featured content into a List of FirebaseFeaturedContent, one per
 * child; FirebaseContentQueries.featuredContent uses the shared INSTANCE as its map function.
 */
package app.content2;

import com.google.firebase.database.DataSnapshot;
import com.torrono.app.home.tabs.resources.FirebaseFeaturedContent;

import java.util.ArrayList;
import java.util.List;

final class FeaturedContentMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final FeaturedContentMapper INSTANCE = new FeaturedContentMapper();

    FeaturedContentMapper() {
        super(1);
    }

    public final List mapFeaturedContent(DataSnapshot snapshot) {
        nz.p_2.g(snapshot, "snapshot");
        Iterable children = snapshot.getChildren();
        nz.p_2.f(children, "getChildren(...)");
        List result = new ArrayList();
        for (Object element$iv$iv : children) {
            DataSnapshot it = (DataSnapshot) element$iv$iv;
            // Children whose value deserializes to null are skipped, so the list can be shorter
            // than the child count. Order follows getChildren(), and a snapshot with no children
            // yields an empty list.
            FirebaseFeaturedContent featured = (FirebaseFeaturedContent) it.getValue(FirebaseFeaturedContent.class);
            if (featured != null) {
                result.add(featured);
            }
        }
        return result;
    }

    @Override
    public Object invoke(Object p1) {
        return mapFeaturedContent((DataSnapshot) p1);
    }
}
