/*
 * Streams the current user from AuthRepository and drops consecutive repeats, so subscribers see
 * only changes.
 */
package app.user;

import app.auth4.AuthRepository;
import rx.Observable;
import kotlin.jvm.internal.Intrinsics;

public final class MonitorCurrentUserTask {
    private final AuthRepository authRepository;

    public MonitorCurrentUserTask(AuthRepository authRepository) {
        Intrinsics.checkNotNullParameter(authRepository, "authRepository");
        this.authRepository = authRepository;
    }

    public final Observable monitor() {
        // distinctUntilChanged compares neighbouring values with equals. For example, the sequence
        // A, A, B is emitted as A, B.
        Observable currentUser = this.authRepository.observeCurrentUser().distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(currentUser, "distinctUntilChanged(...)");
        return currentUser;
    }
}
