/*
 * Injection provider that returns a new MonitorCurrentUserTask on each get, built from the
 * AuthRepository its provider yields.
 */
package app.user;

import app.auth4.AuthRepository;
import javax.inject.Provider;

public final class MonitorCurrentUserTaskFactory implements Provider {
    private final Provider provider;

    public MonitorCurrentUserTaskFactory(Provider provider) {
        this.provider = provider;
    }

    public static MonitorCurrentUserTaskFactory create(Provider provider) {
        return new MonitorCurrentUserTaskFactory(provider);
    }

    public static MonitorCurrentUserTask newInstance(AuthRepository authRepository) {
        return new MonitorCurrentUserTask(authRepository);
    }

    @Override
    public MonitorCurrentUserTask get() {
        // A provider that yields anything other than an AuthRepository makes this cast throw
        // ClassCastException.
        return newInstance((AuthRepository) this.provider.get());
    }
}
