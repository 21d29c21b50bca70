/*
 * String key-value store contract whose values can also be watched per key as an RxJava
 * Observable.
 */
package app.settings3;

import androidx.annotation.NonNull;

import io.reactivex.Observable;

public interface LocalStore {
    void clear(@NonNull String key);

    void put(@NonNull String key, @NonNull String value);

    @NonNull
    Observable observe(@NonNull String key);

    void remove(@NonNull String key);
}
