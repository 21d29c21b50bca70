/*
 * Packs the latest auth outcome, template list and focus state into a Triple for combineLatest, in
 * the order the mapper destructures them.
 */
package app.goal.gallery;

import app.auth2.AuthOutcome;
import app.focus.FocusState;

import io.reactivex.rxjava3.functions.Function3;

import java.util.List;

import kotlin.Triple;

public final class StreamCombiner implements Function3 {
    @Override
    public final Object apply(Object t1, Object t2, Object t3) {
        FocusState focusState = (FocusState) t3;
        List templates = (List) t2;
        AuthOutcome authOutcome = (AuthOutcome) t1;
        return new Triple(authOutcome, templates, focusState);
    }
}
