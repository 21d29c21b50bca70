package app.image2;

/**
 * The transformation every ImageLoader load applies: corners of radius 0, the image as it is.
 */
public final class ImageTransformations {

    public static final class DefaultTransformation extends ImageTransformation.RoundedCorners {
        public static final DefaultTransformation INSTANCE = new DefaultTransformation();

        private DefaultTransformation() {
            super(0f);
        }
    }
}
