/*
 * An event named view_evening_session_screen that records which screen index was shown and the
 * type of its question.
 */
package app.evening.events;

import app.events.Event;

import app.session3.QuestionType;

import collections.MapUtils;

import intrinsics.Intrinsics;

import java.util.Map;

import tuples.Tuples;

public final class ViewEveningSessionScreenEvent extends Event {
  private final int screenIndex;

  private final QuestionType type;

  public ViewEveningSessionScreenEvent(final int screenIndex, final QuestionType type) {
    super("view_evening_session_screen");
    Intrinsics.checkNotNullParameter(type, "type");
    this.screenIndex = screenIndex;
    this.type = type;
  }

  @Override
  public Map getParams() {
    // The type goes into the map as its getValue() result, not as the QuestionType object; screen
    // index 2 gives screen_index=2.
    return MapUtils.mapOf(Tuples.to("screen_index", screenIndex), Tuples.to("type", type.getValue()));
  }
}
