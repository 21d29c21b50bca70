/*
 * Streams the active focus goals of the signed-in user. observeFocus follows the current-user
 * monitor, drops null users, and switches to a fresh observeWheel stream each time the user
 * changes. observeWheel watches one database path and maps every snapshot three times: snapshot to
 * FirebaseFocusModel, model to enabled category keys, and keys to FocusState. The chain passes
 * through RxJava 1 and ends on an RxJava 2 Observable.
 */
package app.focus;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.torrono.app.belrodor.focus.data.firebase.FirebaseFocusModel;
import com.torrono.app.util.extensions.DatabaseExtensionsKt;

import app.observable.ObservableExtensions;
import app.provider.usecase.LifeWheelRepository;
import app.ui.extensions.RxExtensionsKt;
import app.user.MonitorCurrentUserTask;
import app.user2.UserInfo;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

public final class FocusRepository {

    /**
     * monitorCurrentUserTask feeds the user stream, wheelRepository supplies the second path
     * segment, and database builds the references.
     */
    private final MonitorCurrentUserTask monitorCurrentUserTask;
    private final LifeWheelRepository wheelRepository;
    private final FirebaseDatabase database;

    public FocusRepository(MonitorCurrentUserTask monitorCurrentUserTask, LifeWheelRepository wheelRepository, FirebaseDatabase database) {
        Intrinsics.checkNotNullParameter(monitorCurrentUserTask, "monitorCurrentUserTask");
        Intrinsics.checkNotNullParameter(wheelRepository, "wheelRepository");
        Intrinsics.checkNotNullParameter(database, "database");

        this.monitorCurrentUserTask = monitorCurrentUserTask;
        this.wheelRepository = wheelRepository;
        this.database = database;
    }

    /**
     * Observes the focus categories of the current user's wheel, wrapped in a {@code WheelList}.
     */
    public final Observable observeFocus() {
        // Null users are filtered out first, so toWheelStream never receives null.
        Observable observeCurrentUser = RxExtensionsKt.toV2Observable2(ObservableExtensions.filterNonNull(monitorCurrentUserTask.monitor()));
        final class UserWheelMapper extends Lambda implements Function1 {
            UserWheelMapper() {
                super(1);
            }

            public final ObservableSource toWheelStream(UserInfo userInfo) {
                Intrinsics.checkNotNullParameter(userInfo, "it");

                FocusRepository focusRepository = FocusRepository.this;
                // wheelRepository.getUserId() is passed as the wheelId argument and is read again
                // for each emitted user.
                return focusRepository.observeWheel(userInfo.getUserKey(), focusRepository.wheelRepository.getUserId());
            }

            @Override
            public Object invoke(Object o) {
                return toWheelStream((UserInfo) o);
            }
        }
        Function1 toWheel = new UserWheelMapper();
        // switchMap disposes the previous wheel subscription when a new user arrives, so only the
        // latest user's categories are emitted.
        Observable switchMap = observeCurrentUser.switchMap(o -> (ObservableSource) toWheel.invoke(o));

        Intrinsics.checkNotNullExpressionValue(switchMap, "switchMap(...)");
        return switchMap;
    }

    public final Observable observeWheel(String userId, String wheelId) {

        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(wheelId, "wheelId");
        DatabaseReference categoriesReference = FocusPaths.focusCategoriesReference(database, userId, wheelId);
        // With LATEST, if downstream is slower, intermediate snapshots may be skipped but the
        // newest one is kept.
        Flowable observable = DatabaseExtensionsKt.observe(categoriesReference).toFlowable(io.reactivex.BackpressureStrategy.LATEST);
        Intrinsics.checkNotNullExpressionValue(observable, "toFlowable(...)");
        rx.Observable snapshots = RxExtensionsKt.toV1Observable2(observable);

        // A snapshot with no model becomes an empty key list, and WheelListMapper drops keys that
        // have no GoalKind.
        rx.Observable wheelLists = snapshots.map(o -> (FirebaseFocusModel) SnapshotToFocusModel.INSTANCE.invoke(o))
                .map(o -> (List) ActiveCategoriesMapper.INSTANCE.invoke(o))
                .map(o -> (FocusState) WheelListMapper.INSTANCE.invoke(o));
        Intrinsics.checkNotNullExpressionValue(wheelLists, "map(...)");
        // Converted back so callers receive the same Observable type that observeFocus returns.
        return RxExtensionsKt.toV2Observable2(wheelLists);
    }
}
