package app.auth;

import android.util.Base64;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import kotlin.jvm.functions.Function1;

import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class Base64Decoder extends Lambda implements Function1 {
    public static final Base64Decoder INSTANCE = new Base64Decoder();

    Base64Decoder() {
        super(1);
    }

    public final String invoke(String it) {
        // Base64.URL_SAFE matches the ID token alphabet. Input it cannot decode makes decode throw
        // IllegalArgumentException, which is not caught here.
        byte[] bytesDecode = Base64.decode(it, Base64.URL_SAFE);
        Intrinsics.f(bytesDecode, "decode(...)");
        Charset UTF_8 = StandardCharsets.UTF_8;
        Intrinsics.f(UTF_8, "UTF_8");
        return new String(bytesDecode, UTF_8);
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((String) obj);
    }
}
