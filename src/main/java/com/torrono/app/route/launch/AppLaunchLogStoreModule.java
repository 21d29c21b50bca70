/*
 * Exposes LaunchRecordRepository as the AppLaunchLogStore implementation by returning the
 * repository itself.
 */
package com.torrono.app.route.launch;

import nz.Intrinsics;

public final class AppLaunchLogStoreModule {

    public final AppLaunchLogStore bindLogStore(LaunchRecordRepository repo) {
        Intrinsics.checkNotNullParameter(repo, "repo");
        return repo;
    }

}
