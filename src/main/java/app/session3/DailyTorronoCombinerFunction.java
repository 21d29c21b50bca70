/*
 * Merges the latest session resource, paywall resource, mood-tag list and life wheel into one
 * DailyTorronoViewModelData. DailyTorronoDataCombiner hands it to Observable.combineLatest, so
 * apply runs whenever any of the four streams emits, once all have emitted. Inputs arrive untyped
 * and are cast in that fixed order.
 */
package app.session3;

import app.ixtavio.wheel.Wheel;
import app.paywall.PaywallConfiguration;
import io.reactivex.functions.Function4;
import java.util.List;
import nz.p_2;
import r4.Resource;

public final class DailyTorronoCombinerFunction implements Function4 {

    @Override
    public final Object apply(Object sessionValue, Object paywallValue, Object moodTagsValue, Object wheelValue) {
        Resource sessionResource = (Resource) sessionValue;
        Resource paywallResource = (Resource) paywallValue;
        List moodTags = (List) moodTagsValue;
        Wheel lifeWheel = (Wheel) wheelValue;

        CurrentDailyTorronoSession currentSession = (CurrentDailyTorronoSession) sessionResource.getData();
        DailyTorronoPremiumSession premiumSession = null;
        if (currentSession != null) {
            DailyTorronoSession session = currentSession.getSessionData();
            if (session != null) {
                premiumSession = session.getPremiumSession();
            }
        }

        Object paywallConfig = paywallResource.getData();
        PaywallConfiguration configuration = (PaywallConfiguration) paywallConfig;
        // A missing paywall configuration means no trial is offered.
        boolean trialAvailable = configuration != null ? configuration.hasAvailableProducts() : false;

        CurrentDailyTorronoSession currentSession2 = (CurrentDailyTorronoSession) sessionResource.getData();
        // True only when a premium session exists and p_2.b on its id and "day0" returns false.
        // With no premium session this stays false.
        boolean isLocked = premiumSession != null && !p_2.b(premiumSession.getId(), "day0");

        DailyTorronoViewModelData viewModelData = new DailyTorronoViewModelData(
            currentSession2,
            trialAvailable,
            isLocked,
            moodTags,
            lifeWheel.getCategories()
        );
        return viewModelData;
    }
}
