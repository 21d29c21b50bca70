package app.dialog;

public final class HostNavigatorFactory implements yy.a_2 {
    private final yy.a_2 controllerProvider;

    public HostNavigatorFactory(yy.a_2 controllerProvider) {
        this.controllerProvider = controllerProvider;
    }

    public static HostNavigatorFactory create(yy.a_2 controllerProvider) {
        return new HostNavigatorFactory(controllerProvider);
    }

    public static HostNavigator newInstance(t6.e_2 hostController) {
        return new HostNavigator(hostController);
    }

    @Override
    public HostNavigator get() {
        // The provider's value must be a t6.e_2. Each call wraps it in a new HostNavigator.
        return newInstance((t6.e_2) controllerProvider.get());
    }
}
