/*
 * Shrinks an image file to at most 1080 px wide, applies its EXIF rotation and writes the result
 * as a JPEG beside the original. It decodes twice: first only the bounds, then a subsampled
 * bitmap. A matrix then scales the remainder to the target width and rotates it.
 */
package app.image

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream

class ImageProcessor {

    @Throws(FileNotFoundException::class)
    fun resizeImage(file: File): File {
        val options = BitmapFactory.Options()

        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(file.path, options)
        val originalWidth = options.outWidth
        var originalHeight = options.outHeight

        var insampleSize = 1
        // Images narrower than 1080 keep their width, so the scale works out to 1.
        val targetWidth = 1080.coerceAtMost(originalWidth)
        var width = originalWidth
        // Double the sample size while the halved width still exceeds the target width
        while (width > 0 && width / 2 > targetWidth) {
            insampleSize *= 2
            width /= 2
            originalHeight /= 2
        }

        val targetScale = targetWidth.toFloat() / width

        options.inJustDecodeBounds = false
        options.inSampleSize = insampleSize
        options.inScaled = false
        options.inPreferredConfig = Bitmap.Config.ARGB_8888

        val sourceBitmap = BitmapFactory.decodeFile(file.path, options)

        val matrix = Matrix()
        matrix.postScale(targetScale, targetScale)
        matrix.postRotate(ExifUtilsKt.rotationDegrees(file).toFloat())
        val bitmap = Bitmap.createBitmap(sourceBitmap, 0, 0, sourceBitmap.width, sourceBitmap.height, matrix, true)

        // Written as "<name>_resized.<ext>" in the same directory; any existing file of that name
        // is overwritten.
        val img = File(file.parent, "${file.nameWithoutExtension}_resized.${file.extension}")
        val stream = FileOutputStream(img)

        try {
            // Always JPEG at quality 85, whatever the original extension says.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, stream)
            stream.flush()
        } finally {
            stream.close()
        }

        return img
    }

    companion object
}
