/*
 * Static setters for a RemoteConfigSyncJob: injectLocalStore assigns the ResultCallback to
 * crashLogger, and injectRemoteService assigns the RemoteConfigStore to remoteConfigs, each
 * overwriting any earlier value.
 */
package jobs.injection;

import com.torrono.app.background.data.jobs.RemoteConfigSyncJob;

import callback.ResultCallback;

import app.remoteconfig.RemoteConfigStore;

public abstract class RemoteConfigSyncJobInjector
{
    public static void injectLocalStore(RemoteConfigSyncJob instance, ResultCallback localStore)
    {
        instance.crashLogger = localStore;
    }

    public static void injectRemoteService(RemoteConfigSyncJob instance, RemoteConfigStore remoteService)
    {
        instance.remoteConfigs = remoteService;
    }
}
