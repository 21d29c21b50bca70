/*
 * Provider that builds an ActivityImagePicker from an Activity, an ImageFileManager, a
 * PermissionsHandler, an ImageProcessor and a crash logger, each taken from its own injected
 * provider. create stores the providers, and provide constructs the picker from ready instances.
 * get resolves all five providers and calls provide, so each get returns a new picker.
 */
package app.image;

import android.app.Activity;

import callback.ResultCallback;

import javax.inject.Provider;

public final class ImageAttachmentPresenterFactory implements Provider<ActivityImagePicker> {
    /**
     * Providers are held instead of values, so the Activity and the other dependencies are looked
     * up only when a picker is built.
     */
    private final Provider<Activity> activityProvider;
    private final Provider<ImageFileManager> imageFileManagerProvider;
    private final Provider<PermissionsHandler> imageGalleryProvider;
    private final Provider<ImageProcessor> imageSourceProvider;
    private final Provider<ResultCallback> crashLoggerProvider;

    public ImageAttachmentPresenterFactory(Provider<Activity> activityProvider, Provider<ImageFileManager> imageFileManagerProvider, Provider<PermissionsHandler> imageGalleryProvider, Provider<ImageProcessor> imageSourceProvider, Provider<ResultCallback> crashLoggerProvider) {
        this.activityProvider = activityProvider;
        this.imageFileManagerProvider = imageFileManagerProvider;
        this.imageGalleryProvider = imageGalleryProvider;
        this.imageSourceProvider = imageSourceProvider;
        this.crashLoggerProvider = crashLoggerProvider;
    }

    public static ImageAttachmentPresenterFactory create(Provider<Activity> activityProvider, Provider<ImageFileManager> imageFileManagerProvider, Provider<PermissionsHandler> imageGalleryProvider, Provider<ImageProcessor> imageSourceProvider, Provider<ResultCallback> crashLoggerProvider) {
        return new ImageAttachmentPresenterFactory(activityProvider, imageFileManagerProvider, imageGalleryProvider, imageSourceProvider, crashLoggerProvider);
    }

    /**
     * Arguments go straight to the ActivityImagePicker constructor in the same order.
     */
    public static ActivityImagePicker provide(Activity activity, ImageFileManager imageFileManager, PermissionsHandler imageGallery, ImageProcessor imageSource, ResultCallback crashLogger) {
        return new ActivityImagePicker(activity, imageFileManager, imageGallery, imageSource, crashLogger);
    }

    @Override
    public ActivityImagePicker get() {
        return provide(
                activityProvider.get(),
                imageFileManagerProvider.get(),
                imageGalleryProvider.get(),
                imageSourceProvider.get(),
                crashLoggerProvider.get()
        );
    }
}
