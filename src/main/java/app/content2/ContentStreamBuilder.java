/*
 * Two-argument function that turns a database and a ContentRef into the observable of one boost.
 * It loads through FirebaseContentLoader.loadBoost with the ref's id and language id.
 * BoostContentStream passes the shared INSTANCE to ContentRefsCombiner.
 */
package app.content2;

import app.content4.FirebaseContentLoader;
import app.quote.ContentRef;
import com.google.firebase.database.FirebaseDatabase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.Observable;

final class ContentStreamBuilder extends Lambda implements Function2 {
    
    public static final ContentStreamBuilder INSTANCE = new ContentStreamBuilder();
    
    ContentStreamBuilder() {
        super(2);
    }

    public final Observable buildContentStream(FirebaseDatabase database, ContentRef ref) {
        Intrinsics.checkNotNullParameter(database, "$this$buildContentStream");
        Intrinsics.checkNotNullParameter(ref, "ref");
        return FirebaseContentLoader.loadBoost(database, ref.getId(), ref.getLanguageId());
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // Both arguments are cast, so the first must be the database and the second the ref, in
        // that order.
        return buildContentStream((FirebaseDatabase) o, (ContentRef) o1);
    }
}
