/*
 * Injection factory that builds a new AppPinCodeLockObserver on every get() from a user-role
 * resolver and a PinCodeLockState, each taken from its own provider.
 */
package app.pincode2;

import com.torrono.app.pincode.AppPinCodeLockObserver;

import app.user.tasks.UserRoleResolver;

import javax.inject.Provider;

public final class AppPinCodeLockObserverProvider implements Provider {
    private final Provider taskProvider;
    private final Provider lockStateProvider;

    public AppPinCodeLockObserverProvider(Provider taskProvider, Provider lockStateProvider) {
        this.taskProvider = taskProvider;
        this.lockStateProvider = lockStateProvider;
    }

    public static AppPinCodeLockObserverProvider create(Provider taskProvider, Provider lockStateProvider) {
        return new AppPinCodeLockObserverProvider(taskProvider, lockStateProvider);
    }

    /**
     * Direct construction path from resolved dependencies, which get() also uses.
     */
    public static AppPinCodeLockObserver newInstance(UserRoleResolver resolvePinCodeTask, PinCodeLockState pinCodeLockState) {
        return new AppPinCodeLockObserver(resolvePinCodeTask, pinCodeLockState);
    }

    @Override
    public AppPinCodeLockObserver get() {
        // Whether the observer shares lock state with other consumers depends on whether
        // lockStateProvider returns the same PinCodeLockState instance, since each instance owns
        // its own relay.
        return newInstance((UserRoleResolver) this.taskProvider.get(), (PinCodeLockState) this.lockStateProvider.get());
    }
}
