/*
 * Two-argument function used by TemplatesContentStream to load one template for a ContentRef
 * through FirebaseContentQueries.ixdaLor, with the ref's id and language id.
 */
package app.content2;

import app.quote.ContentRef;
import com.google.firebase.database.FirebaseDatabase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.Observable;

final class TemplateStreamBuilder extends Lambda implements Function2 {
    
    public static final TemplateStreamBuilder INSTANCE = new TemplateStreamBuilder();

    TemplateStreamBuilder() {
        super(2);
    }

    public final Observable buildContentStream(FirebaseDatabase database, ContentRef ref) {
        Intrinsics.checkNotNullParameter(database, "$this$buildContentStream");
        Intrinsics.checkNotNullParameter(ref, "ref");
        return FirebaseContentQueries.ixdaLor(database, ref.getId(), ref.getLanguageId());
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // The argument order is fixed, database first and ref second; swapping them throws
        // ClassCastException.
        return buildContentStream((FirebaseDatabase) o, (ContentRef) o1);
    }
}
