/*
 * Exposes the HelpCenterConfig carried by HelpCenterArgs to injection.
 */
package app.helpcenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HelpCenterConfigProvider implements Provider {

    private final HelpCenterArgs args;

    public HelpCenterConfigProvider(HelpCenterArgs helpCenterArgs) {
        this.args = helpCenterArgs;
    }

    public static HelpCenterConfigProvider create(HelpCenterArgs helpCenterArgs) {
        return new HelpCenterConfigProvider(helpCenterArgs);
    }

    public static HelpCenterConfig provideConfig(HelpCenterArgs helpCenterArgs) {
        // checkNotNullFromProvides throws if the args hold no config. Because args is final and
        // getConfig returns a final field, every get() returns the same config object.
        return (HelpCenterConfig) Preconditions.checkNotNullFromProvides(helpCenterArgs.getConfig());
    }

    @Override // javax.inject.Provider
    public HelpCenterConfig get() {
        return provideConfig(this.args);
    }
}
