/*
 * Function object that deserializes a database snapshot into a FirebaseFocusModel; it is the first
 * map step in FocusRepository.
 */
package app.focus;

import com.google.firebase.database.DataSnapshot;
import com.torrono.app.belrodor.focus.data.firebase.FirebaseFocusModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SnapshotToFocusModel extends Lambda implements Function1 {
    public static final SnapshotToFocusModel INSTANCE = new SnapshotToFocusModel();
    SnapshotToFocusModel() {
        super(1);
    }

    public final FirebaseFocusModel toFocusModel(DataSnapshot it) {

        // getValue returns null when the snapshot holds no data, and ActiveCategoriesMapper turns
        // that into an empty list.
        return (FirebaseFocusModel) it.getValue(FirebaseFocusModel.class);
    }

    @Override
    public Object invoke(Object o) {
        return toFocusModel((DataSnapshot) o);
    }
}
