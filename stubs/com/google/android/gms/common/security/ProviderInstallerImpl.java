// Stand-in for the security-provider installer that Google Play services (a service on the device, not rebuilt) holds in
// its own code, which the served ProviderInstaller (play-services-basement) loads from Play services by this name:
// the JVM's own security providers are current here, so there is no newer one to put first.
package com.google.android.gms.common.security;

import android.content.Context;

public final class ProviderInstallerImpl {
    public static void insertProvider(Context context) {
    }
}
