/*
 * Holds one JSON media type with a UTF-8 charset, parsed once when the class initializes and
 * shared by every request body that asks for it.
 */
package app.api;

import okhttp3.MediaType;

import nz.p_2;

public abstract class JsonMedia {

    private static final MediaType jsonMediaType;

    public static final MediaType getJsonMediaType() {
        return jsonMediaType;
    }

    static {
        MediaType mediaType = MediaType.Companion.parse("application/json; charset=utf-8");
        p_2.d(mediaType);
        jsonMediaType = mediaType;
    }
}
