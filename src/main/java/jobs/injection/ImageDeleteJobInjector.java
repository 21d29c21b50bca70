/*
 * Static setters for an ImageDeleteJob: injectLocalStore assigns the ResultCallback to
 * crashLogger, and injectRemoteService assigns the ImageFileManager to localImageStore, each
 * overwriting any earlier value.
 */
package jobs.injection;

import com.torrono.app.background.data.jobs.ImageDeleteJob;

import app.image.ImageFileManager;

import callback.ResultCallback;

public abstract class ImageDeleteJobInjector
{
    public static void injectLocalStore(ImageDeleteJob instance, ResultCallback localStore)
    {
        instance.crashLogger = localStore;
    }

    public static void injectRemoteService(ImageDeleteJob instance, ImageFileManager remoteService)
    {
        instance.localImageStore = remoteService;
    }
}
