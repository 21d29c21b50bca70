/*
 * Builds the observable of boost content by handing ContentRefsCombiner six things: the database,
 * the user groups stream, the app flavor stream, a selector for each stream and
 * ContentStreamBuilder. The selectors pick the boosts out of a UserGroup and out of an AppFlavor,
 * and ContentStreamBuilder loads one boost per ContentRef.
 */
package app.content2;

import com.google.firebase.database.FirebaseDatabase;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;

public final class BoostContentStream {
    
    private final FirebaseDatabase database;
    private final Observable userGroupsStream;
    private final Observable appFlavorStream;
    
    public BoostContentStream(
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
     * Each call invokes combineStreams again; this class keeps no result between calls.
     */
    public final Observable buildStream() {
        return ContentRefsCombiner.combineStreams(
                this.database,
                this.userGroupsStream,
                GroupItemsSelector.INSTANCE,
                this.appFlavorStream,
                BoostsSelector.INSTANCE,
                ContentStreamBuilder.INSTANCE);
    }
}
