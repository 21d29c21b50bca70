package app.auth.ui;

/**
 * Singleton composable lambdas used by the welcome screen.
 */
public final class WelcomeScreenSingletons {
    /**
     * Each lambda below is built with the same key its slot class passes to j0.n_2.T, e.g.
     * -85738004 for the title, so change both together.
     */
    public static final WelcomeScreenSingletons INSTANCE = new WelcomeScreenSingletons();

    /**
     * Centered title text.
     */
    public static mz.p_2 welcomeTitle = q0.c_2.c(-85738004, false, WelcomeTitleSlot.INSTANCE);

    /**
     * Centered subtitle text.
     */
    public static mz.p_2 welcomeSubtitle = q0.c_2.c(1624912843, false, WelcomeSubtitleSlot.INSTANCE);

    /**
     * Annotated text with an underlined part.
     */
    public static mz.p_2 welcomeStyledText = q0.c_2.c(-1703932099, false, WelcomeStyledTextSlot.INSTANCE);

    public final mz.p_2 getWelcomeTitle() {
        return welcomeTitle;
    }

    public final mz.p_2 getWelcomeSubtitle() {
        return welcomeSubtitle;
    }

    public final mz.p_2 getWelcomeStyledText() {
        return welcomeStyledText;
    }
}
