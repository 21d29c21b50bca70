/*
 * Static setters for a GoalSyncJob: injectLocalStore assigns the ResultCallback to crashLogger,
 * and injectRemoteService assigns the GoalCollectionsWatcher to syncGoalsTask, each overwriting
 * any earlier value.
 */
package jobs.injection;

import com.torrono.app.background.data.jobs.GoalSyncJob;

import app.goal.complete.GoalCollectionsWatcher;

import callback.ResultCallback;

public abstract class GoalSyncJobInjector
{
    public static void injectLocalStore(GoalSyncJob instance, ResultCallback localStore)
    {
        instance.crashLogger = localStore;
    }

    public static void injectRemoteService(GoalSyncJob instance, GoalCollectionsWatcher remoteService)
    {
        instance.syncGoalsTask = remoteService;
    }
}
