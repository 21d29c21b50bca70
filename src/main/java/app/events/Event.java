/*
 * Base for named events: each instance holds an identifier fixed at construction and a parameter
 * map that subclasses supply by overriding getParams. Equality, hashing and the string form all
 * read getParams, so an override feeds all three and should return equal maps for equal events.
 * These are the objects EventListener.onEvent receives.
 */
package app.events;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import az.MapsKt;
import az.CollectionsKt;

import java.util.Map;
import java.util.Objects;

import kotlin.jvm.functions.Function1;

import nz.Intrinsics;

public abstract class Event {
    private final String eventId;

    public Event(@NonNull String eventId) {
        Intrinsics.g(eventId, "eventId");
        this.eventId = eventId;
    }

    @NonNull
    public final String getEventId() {
        return this.eventId;
    }

    /**
     * Subclasses override this to expose their parameters; the base version returns whatever
     * MapsKt.i() gives.
     */
    @NonNull
    public Map<String, Object> getParams() {
        return MapsKt.i();
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        // This uses instanceof rather than a class check, so two different Event subclasses with
        // the same id and equal params compare equal.
        if (!(obj instanceof Event)) {
            return false;
        }
        Event event = (Event) obj;
        if (!Objects.equals(this.eventId, event.eventId) || !Objects.equals(getParams(), event.getParams())) {
            z = false;
        }
        return z;
    }

    public int hashCode() {
        // Hashes the same two values that equals compares, so equal events get equal hashes.
        return Objects.hash(this.eventId, getParams());
    }

    @NonNull
    public String toString() {
        // The map is read once, so the lambda below looks values up in the same map whose keys are
        // passed in.
        final Map<String, Object> params = getParams();
        // The result is eventId followed by parentheses holding what CollectionsKt.x0 produces
        // from the key set, the ", " separator and the per-key lambda.
        return this.eventId + "(" + CollectionsKt.x0(params.keySet(), ", ", (CharSequence) null, (CharSequence) null, 0, (CharSequence) null, (Function1<? super String, ? extends CharSequence>) new Function1<String, CharSequence>() {
            public final CharSequence invoke(String key) {
                Intrinsics.g(key, "key");
                // Each key renders as key=value, and String.valueOf prints a null value as null
                // instead of throwing.
                return key + "=" + String.valueOf(params.get(key));
            }
        }, 30, (Object) null) + ")";
    }
}
