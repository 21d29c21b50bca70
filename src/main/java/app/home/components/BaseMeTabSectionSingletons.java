package app.home.components;

/**
 * Holds the shared empty extra slot for BaseMeTabSection, built once when the class loads.
 */
public final class BaseMeTabSectionSingletons {

    public static mz.p_2 lambda1;
    public static final BaseMeTabSectionSingletons instance = new BaseMeTabSectionSingletons();

    static {
        lambda1 = q0.c_2.c(-226743593, false, BaseMeTabSectionLambda1.instance);
    }

    public final mz.p_2 getLambda1() {
        return lambda1;
    }
}
