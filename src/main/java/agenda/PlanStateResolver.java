/*
 * Picks the day-plan state for a date: a loaded plan holding the given items, or a locked state
 * when the user is signed in and the remote-config rule marks that date as premium-locked.
 */
package agenda;

import java.util.List;

import org.joda.time.LocalDate;

import app.agenda4.AgendaTabConfigKt;

import app.auth2.AuthOutcome;

import app.dayplan.model.DayPlanState;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import nz.Intrinsics;

public abstract class PlanStateResolver {
    public static final DayPlanState resolve(LocalDate localDate, List list, AuthOutcome authOutcome) {
        return resolveState(localDate, list, authOutcome);
    }

    private static final DayPlanState resolveState(LocalDate localDate, List list, AuthOutcome authOutcome) {
        // Any outcome other than the Signed singleton skips the remote-config check, so a user who
        // is not signed in always gets the loaded plan.
        if (!Intrinsics.areEqual(authOutcome, AuthOutcome.Signed.INSTANCE)) {
            return new DayPlanState.Loaded(new DayPlanState.DayPlan(localDate, list));
        }
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        Intrinsics.checkNotNullExpressionValue(remoteConfig, "getInstance(...)");
        // The config is read from the shared FirebaseRemoteConfig instance on each call, and a
        // locked result carries only the date, dropping the item list.
        if (AgendaTabConfigKt.isPremiumLocked(AgendaTabConfigKt.fetchConfig(remoteConfig), localDate)) {
            return new DayPlanState.Locked(localDate);
        }
        return new DayPlanState.Loaded(new DayPlanState.DayPlan(localDate, list));
    }
}
