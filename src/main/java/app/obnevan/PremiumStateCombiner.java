package app.obnevan;

import mz.p_2;

import nz.r_2;

import zy.m_2;

/**
 * Pairs the premium-templates flag with the user's premium access, in that order.
 * PremiumAccessFlow reads the first value as the flag.
 */
final class PremiumStateCombiner extends r_2 implements p_2 {
    public static final PremiumStateCombiner INSTANCE = new PremiumStateCombiner();

    PremiumStateCombiner() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return combine((Boolean) p1, (Boolean) p2);
    }


    public final m_2 combine(Boolean premiumTemplatesEnabled, Boolean hasPremiumAccess) {
        nz.p_2.g(premiumTemplatesEnabled, "premiumTemplatesEnabled");
        nz.p_2.g(hasPremiumAccess, "hasPremiumAccess");
        return new m_2(premiumTemplatesEnabled, hasPremiumAccess);
    }
}
