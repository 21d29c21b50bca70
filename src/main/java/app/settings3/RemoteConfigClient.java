/*
 * Remote config access in the shape Kotlin suspend functions take when seen from Java, with a
 * trailing Continuation parameter and an Object result.
 */
package app.settings3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.coroutines.Continuation;

public interface RemoteConfigClient {
    @Nullable
    Object fetchConfig(@NonNull Continuation continuation);

    @NonNull
    Object getBoolean(@NonNull String key, boolean defaultValue, @NonNull Continuation continuation);

    @NonNull
    Object getString(@NonNull String key, @NonNull Continuation continuation);

    @NonNull
    Object getStringOrDefault(@NonNull String key, @NonNull Continuation continuation);
}
