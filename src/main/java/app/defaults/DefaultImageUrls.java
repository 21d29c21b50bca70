package app.defaults;

/**
 * The URL ImageLoader.loadDefault shows. The code names no default image, so it is empty and the
 * view keeps no image.
 */
public final class DefaultImageUrls {
    public static final DefaultImageUrls INSTANCE = new DefaultImageUrls();

    public final String getDefaultUrl() {
        return "";
    }
}
