/*
 * Builds AudioLauncher instances from five javax.inject Providers, one per constructor argument.
 * get reads each provider on every call and casts the value to the type the constructor takes, so
 * every call yields a new launcher built from whatever the providers return at that moment. The
 * static create and provideLauncher let callers build the factory, or a launcher directly, without
 * going through an instance.
 */
package app.audio2;

import android.app.Activity;

import app.content.audio.AudioConfig;
import app.deeplink.DeepLinkNavigator;

import com.bluelinelabs.conductor.Controller;
import io.reactivex.Single;
import javax.inject.Provider;

/**
 * Factory for AudioLauncher.
 */
public final class AudioLauncherFactory implements Provider {
    /**
     * Raw Providers: a provider that yields the wrong type makes get throw ClassCastException at
     * its cast.
     */
    private final Provider activityProvider;
    private final Provider hostControllerProvider;
    private final Provider configProvider;
    private final Provider premiumAccessProvider;
    private final Provider deepLinkNavigatorProvider;

    public AudioLauncherFactory(Provider activityProvider, Provider hostControllerProvider, Provider configProvider, Provider premiumAccessProvider, Provider deepLinkNavigatorProvider) {
        this.activityProvider = activityProvider;
        this.hostControllerProvider = hostControllerProvider;
        this.configProvider = configProvider;
        this.premiumAccessProvider = premiumAccessProvider;
        this.deepLinkNavigatorProvider = deepLinkNavigatorProvider;
    }

    public static AudioLauncherFactory create(Provider activityProvider, Provider hostControllerProvider, Provider configProvider, Provider premiumAccessProvider, Provider deepLinkNavigatorProvider) {
        return new AudioLauncherFactory(activityProvider, hostControllerProvider, configProvider, premiumAccessProvider, deepLinkNavigatorProvider);
    }

    public static AudioLauncher provideLauncher(Activity activity, Controller hostController, AudioConfig audioConfig, Single premiumAccess, DeepLinkNavigator deepLinkNavigator) {
        return new AudioLauncher(activity, hostController, audioConfig, premiumAccess, deepLinkNavigator);
    }

    @Override
    public AudioLauncher get() {
        // Providers are read in constructor argument order: activity, host controller, config,
        // premium access, deep-link navigator.
        return provideLauncher((Activity) this.activityProvider.get(), (Controller) this.hostControllerProvider.get(), (AudioConfig) this.configProvider.get(), (Single) this.premiumAccessProvider.get(), (DeepLinkNavigator) this.deepLinkNavigatorProvider.get());
    }
}
