package app.helpcenter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Carries the config handed to the component through args.
 */
public final class HelpCenterArgs {

    private final HelpCenterConfig config;

    public HelpCenterArgs(final HelpCenterConfig config) {
        Intrinsics.checkNotNullParameter(config, "config");
        this.config = config;
    }

    public final HelpCenterConfig getConfig() {
        return this.config;
    }
}
