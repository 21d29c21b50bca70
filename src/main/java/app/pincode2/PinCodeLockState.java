/*
 * Holds a pin-code lock flag and exposes it gated by the current user's role stream. lock() and
 * unlock() push true or false into a relay that starts at false. observeLocked() reports that flag
 * only while the latest role resource has a value, and false otherwise.
 */
package app.pincode2;

import app.common.ResultUtilsKt;

import app.user.tasks.UserRoleResolver;

import kotlin.jvm.functions.Function1;

import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;

import r4.Resource;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import com.jakewharton.rxrelay2.BehaviorRelay;

public final class PinCodeLockState {
    /**
     * As a BehaviorRelay it replays the latest flag to each new subscriber and never terminates or
     * errors.
     */
    private final BehaviorRelay lockSubject;
    private final Observable lockObservable;

    public PinCodeLockState(UserRoleResolver monitorPinCodeTask) {
        Intrinsics.checkNotNullParameter(monitorPinCodeTask, "monitorPinCodeTask");
        BehaviorRelay lockSubject = BehaviorRelay.createDefault(Boolean.FALSE);
        Intrinsics.checkNotNullExpressionValue(lockSubject, "createDefault(...)");
        this.lockSubject = lockSubject;
        // The role stream is only captured here; nothing subscribes to it until observeLocked() is
        // used.
        this.lockObservable = monitorPinCodeTask.observeCurrentUserRoles();
    }

    /**
     * Adapts the Kotlin function to RxJava's switchMap mapper, rejecting null input.
     */
    private static final ObservableSource applyMapper(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (ObservableSource) $tmp0.invoke(p0);
    }

    /**
     * Static accessor through which the LockedSwitch class reads the relay.
     */
    public static final BehaviorRelay getLockSubject(PinCodeLockState pinCodeLockState) {
        return pinCodeLockState.lockSubject;
    }

    public final Observable observeLocked() {
        Observable observable = this.lockObservable;
        // Follows the lock state while the task has a value, otherwise reports unlocked.
        final class LockedSwitch extends Lambda implements Function1 {
            LockedSwitch() {
                super(1);
            }

            public final ObservableSource select(Resource it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return ResultUtilsKt.hasValue(it) ? PinCodeLockState.getLockSubject(PinCodeLockState.this) : Observable.just(Boolean.FALSE);
            }

            @Override
            public Object invoke(Object o) {
                return select((Resource) o);
            }
        }
        Function1 mapper = new LockedSwitch();
        // switchMap drops the previous inner stream whenever a new role resource arrives. For
        // example, roles with a value followed by lock() emits false then true; a later role
        // resource with no value emits false even though the relay still holds true.
        Observable switchMap = observable.switchMap(o -> applyMapper(mapper, o));
        Intrinsics.checkNotNullExpressionValue(switchMap, "switchMap(...)");
        return switchMap;
    }

    public final void lock() {
        // The flag is stored even while the role stream has no value, and it shows up once a
        // valued resource arrives.
        this.lockSubject.accept(Boolean.TRUE);
    }

    public final void unlock() {
        this.lockSubject.accept(Boolean.FALSE);
    }
}
