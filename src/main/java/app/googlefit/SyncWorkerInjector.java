/*
 * Fills in the fields of a SyncGoogleFitDataWorker after it is created: one method stores the
 * crash logger callback, the other the GoogleFitSync task, each writing one field directly.
 */
package app.googlefit;

import com.torrono.app.integrations.googlefit.SyncGoogleFitDataWorker;
import com.torrono.app.integrations.googlefit.GoogleFitSync;

import callback.ResultCallback;

public abstract class SyncWorkerInjector {
    public static void injectHelper(SyncGoogleFitDataWorker worker, ResultCallback crashLogger) {
        worker.crashLogger = crashLogger;
    }

    public static void injectConfig(SyncGoogleFitDataWorker worker, GoogleFitSync syncTask) {
        worker.syncTask = syncTask;
    }
}
