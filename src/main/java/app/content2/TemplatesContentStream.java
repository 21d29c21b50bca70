/*
 * Builds the observable of template content by giving ContentRefsCombiner the database, the user
 * groups stream with TemplateGroupSelector, the app flavor stream with TemplatesSelector, and
 * TemplateStreamBuilder to load each template. CategoriesContentStreamProvider is one provider
 * that constructs it.
 */
package app.content2;

import com.google.firebase.database.FirebaseDatabase;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;

public final class TemplatesContentStream {
    
    private final FirebaseDatabase database;
    private final Observable userGroupsStream;
    private final Observable appFlavorStream;
    
    public TemplatesContentStream(
            FirebaseDatabase database,
            Observable userGroupsStream,
            Observable appFlavorStream) {
        Intrinsics.checkNotNullParameter(database, "database");
        Intrinsics.checkNotNullParameter(userGroupsStream, "userGroupsStream");
        Intrinsics.checkNotNullParameter(appFlavorStream, "appFlavorStream");
        this.database = database;
        this.userGroupsStream = userGroupsStream;
        this.appFlavorStream = appFlavorStream;
    }

    /**
     * Each call invokes combineStreams again with the same shared selector and builder instances.
     */
    public final Observable buildStream() {
        return ContentRefsCombiner.combineStreams(
                this.database,
                this.userGroupsStream,
                TemplateGroupSelector.INSTANCE,
                this.appFlavorStream,
                TemplatesSelector.INSTANCE,
                TemplateStreamBuilder.INSTANCE);
    }
}
