/*
 * An event named answer_evening_session_single_choice that records which answer was picked for
 * which question; both ids must be non-null and are exposed as its parameters.
 */
package app.evening.events;

import app.events.Event;

import collections.MapUtils;

import intrinsics.Intrinsics;

import java.util.Map;

import tuples.Tuples;

public final class AnswerEveningSessionSingleChoiceEvent extends Event {
  private final String questionId;

  private final String answerId;

  public AnswerEveningSessionSingleChoiceEvent(final String questionId, final String answerId) {
    super("answer_evening_session_single_choice");
    Intrinsics.checkNotNullParameter(questionId, "questionId");
    Intrinsics.checkNotNullParameter(answerId, "answerId");
    this.questionId = questionId;
    this.answerId = answerId;
  }

  @Override
  public Map getParams() {
    // Keys are snake_case, so question "q1" answered with "a2" yields {question_id=q1,
    // answer_id=a2}.
    return MapUtils.mapOf(Tuples.to("question_id", questionId), Tuples.to("answer_id", answerId));
  }
}
