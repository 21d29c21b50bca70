/*
 * Picks one piece of a token string for the membership check.
 */
package app.auth;

import kotlin.jvm.functions.Function1;

import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PayloadExtractor extends Lambda implements Function1 {
    public static final PayloadExtractor INSTANCE = new PayloadExtractor();

    PayloadExtractor() {
        super(1);
    }

    public final String invoke(String it) {
        Intrinsics.d(it);
        // Takes element 1 of the list from f20.l_2.x0 with '.'; get(1) throws
        // IndexOutOfBoundsException when that list has fewer than two entries.
        return (String) f20.l_2.x0(it, new char[]{'.'}, false, 0, 6, null).get(1);
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((String) obj);
    }
}
