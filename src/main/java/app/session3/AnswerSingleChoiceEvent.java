/*
 * Analytics event answer_daily_torrono_single_choice. It records which answer was chosen for which
 * question in a section, on top of the premium session fields from the parent.
 */
package app.session3;

import java.util.Map;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AnswerSingleChoiceEvent extends PremiumSessionAnalyticsEvent {
    private final String answerId;
    private final String questionId;
    private final SessionType section;

    public AnswerSingleChoiceEvent(String premiumSessionId, SessionType section, String questionId, String answerId) {
        super("answer_daily_torrono_single_choice", premiumSessionId);
        Intrinsics.checkNotNullParameter(section, "section");
        Intrinsics.checkNotNullParameter(questionId, "questionId");
        Intrinsics.checkNotNullParameter(answerId, "answerId");
        this.section = section;
        this.questionId = questionId;
        this.answerId = answerId;
    }

    @Override // app.events.Event
    public Map getParams() {
        // Adds section, question_id and answer_id in that order, and each plus builds a new map. A
        // later pair overrides an earlier key of the same name, so these three win over any parent
        // entries.
        return MapsKt.plus(MapsKt.plus(MapsKt.plus(super.getParams(), TuplesKt.to("section", this.section.getValue())), TuplesKt.to("question_id", this.questionId)), TuplesKt.to("answer_id", this.answerId));
    }
}
