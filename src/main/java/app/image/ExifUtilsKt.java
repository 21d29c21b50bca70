/*
 * Reads an image file's EXIF orientation tag and converts it to a rotation in degrees.
 */
package app.image;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public abstract class ExifUtilsKt {

    public static final float rotationDegrees(@NotNull File file) throws IOException {
        Intrinsics.checkNotNullParameter(file, "<this>");

        ExifInterface exifInterface = new ExifInterface(file.getAbsolutePath());
        // A missing tag defaults to 1. Values 3, 6 and 8 map to 180, 90 and 270, and every other
        // value, including 1, yields 0.
        int orientation = exifInterface.getAttributeInt("Orientation", 1);
        switch (orientation) {
            case 3:
                return 180.0F;
            case 6:
                return 90.0F;
            case 8:
                return 270.0F;
            default:
                return 0.0F;
        }
    }
}
