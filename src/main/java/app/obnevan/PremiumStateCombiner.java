/*
 * Pairs two Boolean flags, the premium-templates config flag first and the user's premium-access
 * flag second; the presenter's accept flow passes the shared INSTANCE to combineLatest and reads
 * the flags back with component1 and component2.
 */
package app.obnevan;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Pair;

final class PremiumStateCombiner extends Lambda implements Function2 {
    public static final PremiumStateCombiner INSTANCE = new PremiumStateCombiner();

    PremiumStateCombiner() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return combine((Boolean) p1, (Boolean) p2);
    }


    public final Pair combine(Boolean premiumTemplatesEnabled, Boolean hasPremiumAccess) {
        nz.p_2.g(premiumTemplatesEnabled, "premiumTemplatesEnabled");
        nz.p_2.g(hasPremiumAccess, "hasPremiumAccess");
        return new Pair(premiumTemplatesEnabled, hasPremiumAccess);
    }
}
