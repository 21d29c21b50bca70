package app.content2;

import app.common.Language;
import cy.b_2;
import kotlin.TuplesKt;

/**
 * Pairs a language with a flavor key, language first. Both arguments are cast, so wrong types
 * throw ClassCastException.
 */
public final class FlavorCombiner implements b_2 {
    
    @Override
    public final Object a(Object a, Object b) {
        String flavor = (String) b;
        return TuplesKt.to((Language) a, flavor);
    }
}
