package app.api;

import c30.w_2;

import nz.p_2;

public abstract class JsonMedia {

    private static final w_2 jsonMediaType;

    public static final w_2 getJsonMediaType() {
        return jsonMediaType;
    }

    static {
        // This is parsed once, when the class loads, and every JSON body shares it.
        w_2 mediaType = w_2.g.b("application/json; charset=utf-8");
        p_2.d(mediaType);
        jsonMediaType = mediaType;
    }
}
