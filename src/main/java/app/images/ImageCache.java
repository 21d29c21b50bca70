package app.images;

import android.net.Uri;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The local copies of picked images, by the id they are saved under, so that a screen can show a
 * picked image while its upload is still on its way. Written for the callers that name it (the
 * journal image step puts and removes, the journey timeline looks up).
 */
public final class ImageCache {
    private final Map<String, Uri> images = new ConcurrentHashMap<>();

    public final void put(String id, String path) {
        if (path != null) {
            images.put(id, Uri.fromFile(new File(path)));
        }
    }

    public final void remove(String id) {
        images.remove(id);
    }

    public final Uri getImageUri(String id) {
        return id == null ? null : images.get(id);
    }
}
