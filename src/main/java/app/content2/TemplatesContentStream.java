package app.content2;

import com.google.firebase.database.FirebaseDatabase;
import kotlin.jvm.internal.Intrinsics;
import ux.q_2;

/**
 * The templates version of BoostContentStream. Refs from the user groups and from the flavor both
 * read templates, and each ref loads as a goal template.
 */
public final class TemplatesContentStream {
    
    private final FirebaseDatabase database;
    private final q_2 userGroupsStream;
    private final q_2 appFlavorStream;
    
    public TemplatesContentStream(
            FirebaseDatabase database,
            q_2 userGroupsStream,
            q_2 appFlavorStream) {
        Intrinsics.checkNotNullParameter(database, "database");
        Intrinsics.checkNotNullParameter(userGroupsStream, "userGroupsStream");
        Intrinsics.checkNotNullParameter(appFlavorStream, "appFlavorStream");
        this.database = database;
        this.userGroupsStream = userGroupsStream;
        this.appFlavorStream = appFlavorStream;
    }

    public final q_2 buildStream() {
        return ContentRefsCombiner.combineStreams(
                this.database,
                this.userGroupsStream,
                TemplateGroupSelector.INSTANCE,
                this.appFlavorStream,
                TemplatesSelector.INSTANCE,
                TemplateStreamBuilder.INSTANCE);
    }
}
