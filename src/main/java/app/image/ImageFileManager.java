/*
 * Manages temporary JPEG files in the app's external pictures directory. createImageFile makes new
 * files whose names begin with a yyyyMMdd_HHmmss timestamp. getUri exposes a file through a
 * FileProvider content Uri. deleteOldImages removes files whose name timestamp is more than seven
 * days old. The timestamp prefix is the rule that ties creation to cleanup, so a file in that
 * directory named any other way makes the cleanup throw.
 */
package app.image;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import callback.ResultCallback;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public final class ImageFileManager {

    private final Context context;
    private final ResultCallback crashLogger;
    /**
     * Set once at construction. getExternalFilesDir can return null when external storage is
     * unavailable, and deleteOldImages treats that as nothing to clean.
     */
    private final File picturesDirectory;

    public ImageFileManager(@NotNull Context context, @NotNull ResultCallback crashLogger) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(crashLogger, "crashLogger");

        this.context = context;
        this.crashLogger = crashLogger;
        this.picturesDirectory = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
    }

    public final void deleteOldImages() {
        DateTime now = DateTime.now();
        DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyyMMdd_HHmmss");

        try {
            File directory = this.picturesDirectory;
            if (directory == null) {
                return;
            }

            // listFiles returns null if the directory cannot be listed, in which case the loop is
            // skipped.
            File[] files = directory.listFiles();
            if (files != null) {
                for (File file : files) {
                    String name = file.getName();
                    Intrinsics.checkNotNullExpressionValue(name, "getName(...)");

                    // File names start with their yyyyMMdd_HHmmss creation timestamp
                    DateTime imageDateTime = DateTime.parse(StringsKt.take(name, 15), formatter);
                    // daysBetween counts whole days. A file 8 days and 1 hour old gives 8 and is
                    // deleted, while one exactly 7 days old gives 7 and is kept.
                    if (Days.daysBetween(imageDateTime, now).getDays() > 7) {
                        file.delete();
                    }
                }
            }
        } catch (Exception e) {
            // The try wraps the whole loop, so the first file whose name does not parse ends the
            // sweep and the remaining files stay in place. The failure is reported as a message
            // followed by the exception.
            this.crashLogger.onSuccess("Unable to delete temporary image files");
            this.crashLogger.onError(e);
        }
    }

    public final File createImageFile() {
        try {
            DateTime current = DateTime.now();

            DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyyMMdd_HHmmss");
            String timestamp = formatter.print(current);

            // The underscore separates the 15-character timestamp from the random part
            // createTempFile adds, so the first 15 characters stay parseable by deleteOldImages.
            String fileNamePrefix = timestamp + "_";
            // If picturesDirectory is null, createTempFile falls back to the system temporary
            // directory.
            File file = File.createTempFile(fileNamePrefix, ".jpg", this.picturesDirectory);

            Intrinsics.checkNotNullExpressionValue(file, "createTempFile(...)");

            return file;
        } catch (Throwable throwable) {
            // Any exception, including the IOException from createTempFile, is rethrown unchanged
            // without being declared.
            throw sneakyThrow(throwable);
        }
    }

    public final Uri getUri(@NotNull File file) {
        Intrinsics.checkNotNullParameter(file, "file");

        // The authority comes from a string resource and must match the app's declared
        // FileProvider. The file must lie under one of that provider's configured paths, or the
        // call throws.
        Uri uri = FileProvider.getUriForFile(
                this.context,
                this.context.getResources().getString(2131951811),
                file
        );

        Intrinsics.checkNotNullExpressionValue(uri, "getUriForFile(...)");

        return uri;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked, so the original throwable propagates
        // unchanged. The RuntimeException return type lets callers write the call as a throw
        // statement.
        throw (T) thrown;
    }
}
