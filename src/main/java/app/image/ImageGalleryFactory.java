/*
 * Factory for PermissionsHandler. The factory itself is a lazily created singleton held by the
 * nested holder class, but each get or create call returns a new PermissionsHandler.
 */
package app.image;

import javax.inject.Provider;

public final class ImageGalleryFactory implements Provider<PermissionsHandler> {
    public static ImageGalleryFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static PermissionsHandler create() {
        return new PermissionsHandler();
    }

    @Override
    public PermissionsHandler get() {
        return create();
    }

    private static final class SingletonHolder {
        private static final ImageGalleryFactory INSTANCE = new ImageGalleryFactory();
    }
}
