/*
 * Turns one SharedPreferences key into an RxJava Observable of result wrappers. monitorBoolean and
 * monitorString differ only in the reader they pass to createFlow. For each subscription,
 * createFlow runs observePreference, which emits the key's current state once and registers a
 * listener. That listener re-reads the key through notifyChange whenever it changes, and
 * removeListener unregisters it when the subscription is disposed. distinctUntilChanged drops
 * consecutive emissions that compare equal.
 */
package app.util;

import android.content.SharedPreferences;

import app.common.ResultUtilsKt;

import kotlin.jvm.functions.Function2;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public abstract class PreferencesKt {

    /**
     * Values are read through BooleanPreferenceReader, which is only consulted once contains has
     * confirmed the key exists.
     */
    public static final Observable monitorBoolean(final SharedPreferences $this$monitorBoolean, final String prefKey) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$monitorBoolean, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(prefKey, "prefKey");
        final Observable monitorKey = createFlow($this$monitorBoolean, prefKey, BooleanPreferenceReader.INSTANCE);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(monitorKey, "monitorKey(...)");
        return monitorKey;
    }


    /**
     * Observable.create runs the body once per subscriber, so each subscriber gets its own initial
     * emission and its own registered listener.
     */
    private static Observable createFlow(SharedPreferences $this$monitorKey, String prefKey, Function2 reader) {
        return Observable.create(emitter -> observePreference($this$monitorKey, prefKey, reader, emitter)).distinctUntilChanged();
    }

    // Emits the current value of the key, then again on every change to it until the stream is cancelled.
    private static void observePreference(final SharedPreferences $this_monitorKey, final String $prefKey, final Function2 $reader, final ObservableEmitter emitter) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this_monitorKey, "$this_monitorKey");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($prefKey, "$prefKey");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($reader, "$accessor");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(emitter, "emitter");
        // An absent key emits emptyResult without calling the reader, so a missing key is never
        // reported as the reader's default (false or null).
        if ($this_monitorKey.contains($prefKey)) {
            emitter.onNext(ResultUtilsKt.loading($reader.invoke($this_monitorKey, $prefKey)));
        } else {
            emitter.onNext(ResultUtilsKt.emptyResult());
        }
        // The listener is kept in a local variable so the exact same instance can be passed to
        // unregister later.
        final SharedPreferences.OnSharedPreferenceChangeListener listener = (
                (SharedPreferences preferences, String changedKeyName) ->
                        notifyChange($prefKey, $this_monitorKey, emitter, $reader, preferences, changedKeyName)
        );
        $this_monitorKey.registerOnSharedPreferenceChangeListener(listener);
        // Disposing the stream runs removeListener. Without it, the listener would stay registered
        // and keep pushing into an emitter nobody is subscribed to.
        emitter.setCancellable(() -> removeListener($this_monitorKey, listener));
    }

    /**
     * Called for every key changed in the file, but only a change to the watched key produces an
     * emission. A removed key makes contains false and emits emptyResult. The SharedPreferences
     * passed in by the listener is ignored in favour of the captured instance. areEqual is
     * null-safe, so a null changedKeyName never matches.
     */
    private static void notifyChange(final String $prefKey, final SharedPreferences $this_monitorKey, final ObservableEmitter emitter, final Function2 reader, SharedPreferences $noName_0, final String changedKeyName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($prefKey, "$prefKey");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this_monitorKey, "$this_monitorKey");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(emitter, "$emitter");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "$accessor");
        if (kotlin.jvm.internal.Intrinsics.areEqual(changedKeyName, $prefKey)) {
            if ($this_monitorKey.contains($prefKey)) {
                emitter.onNext(ResultUtilsKt.loading(reader.invoke($this_monitorKey, $prefKey)));
            } else {
                emitter.onNext(ResultUtilsKt.emptyResult());
            }
        }
    }

    private static void removeListener(final SharedPreferences $this_monitorKey, final SharedPreferences.OnSharedPreferenceChangeListener $listener) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this_monitorKey, "$this_monitorKey");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($listener, "$listener");
        $this_monitorKey.unregisterOnSharedPreferenceChangeListener($listener);
    }

    /**
     * Same stream shape as monitorBoolean, but the key is read through StringPreferenceReader
     * using getString.
     */
    public static final Observable monitorString(final SharedPreferences $this$monitorString, final String prefKey) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$monitorString, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(prefKey, "prefKey");
        Observable monitorKey = createFlow($this$monitorString, prefKey, StringPreferenceReader.INSTANCE);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(monitorKey, "monitorKey(...)");
        return monitorKey;
    }
}
