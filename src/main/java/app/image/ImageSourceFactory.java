/*
 * Factory for ImageProcessor. Its own instance is a lazily created singleton held by the nested
 * holder class, while create and get each return a new ImageProcessor.
 */
package app.image;

import javax.inject.Provider;

public final class ImageSourceFactory implements Provider<ImageProcessor> {
    public static ImageSourceFactory getInstance() {
        return ImageSourceFactory.SingletonHolder.INSTANCE;
    }

    public static ImageProcessor create() {
        return new ImageProcessor();
    }

    public ImageProcessor get() {
        return ImageSourceFactory.create();
    }

    private static final class SingletonHolder {
        private static final ImageSourceFactory INSTANCE = new ImageSourceFactory();
    }
}
