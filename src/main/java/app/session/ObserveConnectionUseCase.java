/*
 * Links the current-user monitor to ConnectionRepository. observeConnection calls
 * MonitorCurrentUserTask.monitor at once, then, once subscribed, waits for a non-null user,
 * updates the connection for that user's key and completes when the update does. Later user
 * changes are not followed.
 */
package app.session;

import app.observable.ObservableExtensions;
import app.user.MonitorCurrentUserTask;
import app.user2.UserInfo;

import rx.Completable;
import rx.Single;

import kotlin.jvm.functions.Function1;

import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ObserveConnectionUseCase {
    private final MonitorCurrentUserTask monitorCurrentUserTask;
    private final ConnectionRepository connectionRepository;

    public ObserveConnectionUseCase(MonitorCurrentUserTask monitorCurrentUserTask, ConnectionRepository connectionRepository) {
        Intrinsics.g(monitorCurrentUserTask, "monitorCurrentUserTask");
        Intrinsics.g(connectionRepository, "connectionRepository");
        this.monitorCurrentUserTask = monitorCurrentUserTask;
        this.connectionRepository = connectionRepository;
    }

    /**
     * If the monitor completes without a non-null user, toSingle makes the result fail with
     * NoSuchElementException.
     */
    public final Completable observeConnection() {
        // Takes the first non-null current user only.
        Single updateConnectionStatus = ObservableExtensions.filterNonNull(monitorCurrentUserTask.monitor())
                .take(1)
                .toSingle();

        // Local mapper that captures connectionRepository and passes on only the user's key, not
        // the whole UserInfo.
        final class UpdateConnectionFunction extends Lambda implements Function1 {
            UpdateConnectionFunction() {
                super(1);
            }

            public final Completable updateConnectionFor(UserInfo userInfo) {
                return connectionRepository.updateConnection(userInfo.getUserKey());
            }

            @Override
            public Object invoke(Object p1) {
                return updateConnectionFor((UserInfo)p1);
            }
        }

        Function1 mapper = new UpdateConnectionFunction();

        // The repository's Completable is subscribed only after the user arrives, so the result
        // completes when the update completes and fails if either step fails.
        Completable updateConnection = updateConnectionStatus.flatMapCompletable(o -> (Completable)mapper.invoke(o));

        Intrinsics.f(updateConnection, "flatMapCompletable(...)");

        return updateConnection;
    }
}
