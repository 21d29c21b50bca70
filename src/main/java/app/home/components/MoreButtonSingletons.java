package app.home.components;

/**
 * Holds the shared TextButton content, built once when the class loads and reused.
 */
public final class MoreButtonSingletons {

    public static mz.q_2 lambda1;
    public static final MoreButtonSingletons instance = new MoreButtonSingletons();

    static {
        lambda1 = q0.c_2.c(-626411426, false, MoreButtonLambda1.instance);
    }

    public final mz.q_2 getLambda1() {
        return lambda1;
    }
}
