/*
 * Injection factory that builds a new PinCodeLockState from the user-role resolver on each get().
 * Each call yields a separate instance with its own relay starting unlocked.
 */
package app.pincode2;

import app.user.tasks.UserRoleResolver;

import javax.inject.Provider;

public final class PinCodeLockStateProvider implements Provider {
    private final Provider monitorTaskProvider;

    public PinCodeLockStateProvider(Provider monitorTaskProvider) {
        this.monitorTaskProvider = monitorTaskProvider;
    }

    public static PinCodeLockStateProvider create(Provider monitorTaskProvider) {
        return new PinCodeLockStateProvider(monitorTaskProvider);
    }

    public static PinCodeLockState newInstance(UserRoleResolver monitorPinCodeTask) {
        return new PinCodeLockState(monitorPinCodeTask);
    }

    @Override
    public PinCodeLockState get() {
        // A provider that yields something other than a UserRoleResolver fails this cast with a
        // ClassCastException.
        return newInstance((UserRoleResolver) this.monitorTaskProvider.get());
    }
}
