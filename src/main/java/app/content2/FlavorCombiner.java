/*
 * Pairs the latest Language with the latest flavor key string, in that order, so FlavorSwitcher
 * can read them back as component1 and component2.
 */
package app.content2;

import app.common.Language;
import io.reactivex.functions.BiFunction;
import kotlin.TuplesKt;

public final class FlavorCombiner implements BiFunction {
    
    @Override
    public final Object apply(Object a, Object b) {
        String flavor = (String) b;
        return TuplesKt.to((Language) a, flavor);
    }
}
