package app.user;

import app.auth4.AuthRepository;
import yy.a_2;

/**
 * Builds a new MonitorCurrentUserTask on every get(), and fetches the repository from the wrapped
 * provider each time.
 */
public final class MonitorCurrentUserTaskFactory implements a_2 {
    private final a_2 provider;

    public MonitorCurrentUserTaskFactory(a_2 provider) {
        this.provider = provider;
    }

    public static MonitorCurrentUserTaskFactory create(a_2 provider) {
        return new MonitorCurrentUserTaskFactory(provider);
    }

    public static MonitorCurrentUserTask newInstance(AuthRepository authRepository) {
        return new MonitorCurrentUserTask(authRepository);
    }

    @Override
    public MonitorCurrentUserTask get() {
        // The provider must yield an AuthRepository, or this cast throws ClassCastException.
        return newInstance((AuthRepository) this.provider.get());
    }
}
