package app.image2;

/**
 * The transformations an image load can apply: a circle crop or rounded corners of a radius.
 */
public abstract class ImageTransformation {

    public static class CircleCrop extends ImageTransformation {
        public static final CircleCrop INSTANCE = new CircleCrop();
    }

    public static class RoundedCorners extends ImageTransformation {
        private final float radius;

        public RoundedCorners(float radius) {
            this.radius = radius;
        }

        public final float getRadius() {
            return radius;
        }
    }
}
