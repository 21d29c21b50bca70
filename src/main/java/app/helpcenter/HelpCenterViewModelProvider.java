/*
 * Creates HelpCenterViewModel instances from the HelpCenterConfig that configProvider supplies.
 */
package app.helpcenter;

import com.torrono.app.helpcenter.HelpCenterViewModel;

import javax.inject.Provider;

public final class HelpCenterViewModelProvider implements Provider {

    private final Provider configProvider;

    public HelpCenterViewModelProvider(Provider provider) {
        this.configProvider = provider;
    }

    public static HelpCenterViewModelProvider create(Provider provider) {
        return new HelpCenterViewModelProvider(provider);
    }

    public static HelpCenterViewModel provideViewModel(HelpCenterConfig helpCenterConfig) {
        return new HelpCenterViewModel(helpCenterConfig);
    }

    @Override // javax.inject.Provider
    public HelpCenterViewModel get() {
        return provideViewModel((HelpCenterConfig) this.configProvider.get());
    }
}
