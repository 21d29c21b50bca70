// Stand-in: pass-through to compose foundation-layout's SizeKt for the Java callers of its hidden fillMaxWidth$default
// helper: mask bit 0 gives the fraction its real default, 1f.
package composecalls;

import androidx.compose.ui.Modifier;

public final class SizeKt {

    public static Modifier fillMaxWidth$default(Modifier modifier, float fraction, int mask, Object marker) {
        return androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, (mask & 1) != 0 ? 1f : fraction);
    }
}
