/*
 * Combines the latest auth outcome, wheel-assessment list and focus state into the result of
 * ContentComparators.buildComparatorDefault; ContentStateStream uses it as its combineLatest
 * function.
 */
package app.content2;

import app.auth2.AuthOutcome;
import app.focus.FocusState;
import app.ixtavio.wheel.GoalKind;
import app.ixtavio.wheel.WheelAssessment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class ContentStateCombiner implements io.reactivex.functions.Function3 {
    @Override
    public final Object apply(Object authOutcomeValue, Object assessmentsValue, Object focusValue) {
        FocusState focus = (FocusState) focusValue;
        List assessments = (List) assessmentsValue;
        AuthOutcome authOutcome = (AuthOutcome) authOutcomeValue;
        // Picks the assessment with the latest createdAt. An empty list gives null, and ties keep
        // the earlier one because only a strictly greater value replaces it; with createdAt values
        // 3, 7, 7 the second assessment wins.
        Iterator iterator = assessments.iterator();
        Object best = null;
        if (!iterator.hasNext()) {
            best = null;
        } else {
            best = iterator.next();
            if (iterator.hasNext()) {
                Comparable best2 = ((WheelAssessment) best).getCreatedAt();
                do {
                    Object next = iterator.next();
                    Comparable next2 = ((WheelAssessment) next).getCreatedAt();
                    if (best2.compareTo(next2) < 0) {
                        best = next;
                        best2 = next2;
                    }
                } while (iterator.hasNext());
            }
        }
        WheelAssessment bestAssessment = (WheelAssessment) best;
        Iterable $this$map$iv = (Iterable) focus.getOwnedKeys();
        Collection destination$iv$iv = new ArrayList(az.s_2.x($this$map$iv, 10));
        Iterator iterator1 = $this$map$iv.iterator();
        while (iterator1.hasNext()) {
            Object item$iv$iv = iterator1.next();
            String category = ((GoalKind) item$iv$iv).getKey();
            destination$iv$iv.add(category);
        }
        Set focusCategories = az.s_2.j1((Iterable) destination$iv$iv);
        // The first flag is true only for AuthOutcome.Unsigned; the focus keys come from
        // getOwnedKeys() mapped to GoalKind keys and passed through az.s_2.j1.
        return ContentComparators.buildComparatorDefault(authOutcome instanceof AuthOutcome.Unsigned, bestAssessment, focusCategories, null, 8, null);
    }
}
