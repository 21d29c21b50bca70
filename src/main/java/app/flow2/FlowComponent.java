package app.flow2;

/**
 * Injection component whose Builder takes a FlowInjector module and then builds a component that
 * fills a FlowScreenController.
 */
public interface FlowComponent {
    void inject(FlowScreenController screen);

    public interface Builder {
        FlowComponent build();

        Builder flowInjector(FlowInjector module);
    }
}
