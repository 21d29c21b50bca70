/*
 * Copies storage path and serving URL from FirebaseImageMetadata into a new ImageData; the null
 * check names the argument "<this>", Kotlin's label for an extension receiver.
 */
package app.image.mapper;

import com.torrono.app.image.data.firebase.model.FirebaseImageMetadata;
import app.common.ImageData;
import kotlin.jvm.internal.Intrinsics;

public abstract class FirebaseImageMetadataKt {
    public static final ImageData metadataToImageData(FirebaseImageMetadata metadata) {
        Intrinsics.checkNotNullParameter(metadata, "<this>");
        return new ImageData(metadata.getStoragePath(), metadata.getServingUrl());
    }
}
