/*
 * Declares a component that injects Analytics, built through a Builder that takes a
 * PaywallLaunchModule.
 */
package paywall2;

public interface PaywallComponent {
    void inject(Analytics analytics);

    public interface Builder {
        PaywallComponent build();

        Builder launchSource(PaywallLaunchModule module);
    }
}
