/*
 * Converts image data between the app's ImageData and FirebaseImageMetadata in both directions,
 * the reverse direction delegating to FirebaseImageMetadataKt.
 */
package app.image.mapper;

import com.torrono.app.image.data.firebase.model.FirebaseImageMetadata;
import app.common.ImageData;
import kotlin.jvm.internal.Intrinsics;

public final class FirebaseImageMapper {
    public final FirebaseImageMetadata toMetadata(ImageData imageData) {
        Intrinsics.checkNotNullParameter(imageData, "imageData");
        // Only storage path and serving URL are copied; the third constructor argument is always
        // null.
        return new FirebaseImageMetadata(imageData.getStoragePath(), imageData.getServingUrl(), null);
    }

    public final ImageData toImageData(FirebaseImageMetadata imageMetadata) {
        Intrinsics.checkNotNullParameter(imageMetadata, "imageMetadata");
        return FirebaseImageMetadataKt.metadataToImageData(imageMetadata);
    }
}
