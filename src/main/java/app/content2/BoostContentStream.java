package app.content2;

import com.google.firebase.database.FirebaseDatabase;
import kotlin.jvm.internal.Intrinsics;
import ux.q_2;

/**
 * The boost version of CoursesContentStream and TemplatesContentStream. Only the three functions
 * passed to the combiner differ.
 */
public final class BoostContentStream {
    
    private final FirebaseDatabase database;
    private final q_2 userGroupsStream;
    private final q_2 appFlavorStream;
    
    public BoostContentStream(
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

    /**
     * Refs come from the user groups and from the app flavor, and both sides read boosts. Each ref
     * is then loaded as a boost.
     */
    public final q_2 buildStream() {
        return ContentRefsCombiner.combineStreams(
                this.database,
                this.userGroupsStream,
                GroupItemsSelector.INSTANCE,
                this.appFlavorStream,
                BoostsSelector.INSTANCE,
                ContentStreamBuilder.INSTANCE);
    }
}
