/*
 * Supplies the remote config manager wherever a RemoteConfigStore is requested, returning the same
 * object unchanged.
 */
package app.remoteconfig;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigModule {
    public final RemoteConfigStore provideConfigs(RemoteConfigManager remoteConfigManager) {
        Intrinsics.checkNotNullParameter(remoteConfigManager, "configs");
        return remoteConfigManager;
    }
}
