package app.audio2;

import android.app.Activity;

import app.content.audio.AudioConfig;
import app.deeplink.DeepLinkNavigator;

import t6.e_2;

/**
 * Factory for AudioLauncher.
 */
public final class AudioLauncherFactory implements yy.a_2 {
    private final yy.a_2 activityProvider;
    private final yy.a_2 hostControllerProvider;
    private final yy.a_2 configProvider;
    private final yy.a_2 premiumAccessProvider;
    private final yy.a_2 deepLinkNavigatorProvider;

    public AudioLauncherFactory(yy.a_2 activityProvider, yy.a_2 hostControllerProvider, yy.a_2 configProvider, yy.a_2 premiumAccessProvider, yy.a_2 deepLinkNavigatorProvider) {
        this.activityProvider = activityProvider;
        this.hostControllerProvider = hostControllerProvider;
        this.configProvider = configProvider;
        this.premiumAccessProvider = premiumAccessProvider;
        this.deepLinkNavigatorProvider = deepLinkNavigatorProvider;
    }

    public static AudioLauncherFactory create(yy.a_2 activityProvider, yy.a_2 hostControllerProvider, yy.a_2 configProvider, yy.a_2 premiumAccessProvider, yy.a_2 deepLinkNavigatorProvider) {
        return new AudioLauncherFactory(activityProvider, hostControllerProvider, configProvider, premiumAccessProvider, deepLinkNavigatorProvider);
    }

    /**
     * Static so a launcher can be built without a factory instance; every call returns a new
     * AudioLauncher.
     */
    public static AudioLauncher provideLauncher(Activity activity, e_2 hostController, AudioConfig audioConfig, ux.x_2 premiumAccess, DeepLinkNavigator deepLinkNavigator) {
        return new AudioLauncher(activity, hostController, audioConfig, premiumAccess, deepLinkNavigator);
    }

    /**
     * Reads all five providers on every call, so each get() yields a separate launcher. A provider
     * returning an object of the wrong type fails at the cast.
     */
    @Override
    public AudioLauncher get() {
        return provideLauncher((Activity) this.activityProvider.get(), (e_2) this.hostControllerProvider.get(), (AudioConfig) this.configProvider.get(), (ux.x_2) this.premiumAccessProvider.get(), (DeepLinkNavigator) this.deepLinkNavigatorProvider.get());
    }
}
