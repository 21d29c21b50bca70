/*
 * Decides whether a paywall product is active at a given moment, and builds product lifespans from
 * remote config. toLifespan turns a LifespanRemoteConfig into either an AbsoluteLifeSpan over a
 * fixed interval or a RelativeToEventLifeSpan tied to the signup event. isActive then checks a
 * time against that lifespan, using an event log of when each PaywallEvent happened for the
 * relative case. Any other ProductBase or config subtype throws NoWhenBranchMatchedException.
 */
package com.torrono.paywall;

import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

import app.paywall.AbsoluteLifeSpan;
import app.paywall.PaywallEvent;
import app.paywall.ProductBase;
import app.paywall.RelativeToEventLifeSpan;

import nz.p_2;

import org.joda.time.DateTime;
import org.joda.time.Duration;
import org.joda.time.Interval;

public abstract class LifespanUtils {
  private static final boolean isInInterval(AbsoluteLifeSpan absoluteLifeSpan, DateTime dateTime) {
    // Joda's Interval.contains includes the start and excludes the end, so a time exactly at the
    // end counts as inactive.
    return absoluteLifeSpan.getInterval().contains(dateTime);
  }

  public static final boolean isActive(ProductBase productBase, DateTime dateTime, Map<PaywallEvent, DateTime> map) {
    p_2.g(productBase, "<this>");
    p_2.g(dateTime, "dateTime");
    p_2.g(map, "eventLog");
    if (productBase instanceof AbsoluteLifeSpan) {
      return isInInterval((AbsoluteLifeSpan)productBase, dateTime);
    } else if (productBase instanceof RelativeToEventLifeSpan) {
      return isWithinRelativeWindow((RelativeToEventLifeSpan)productBase, dateTime, map);
    } else {
      throw new NoWhenBranchMatchedException();
    }
  }

  // Active from millisFromEvent after the logged event until duration has passed after that.
  private static final boolean isWithinRelativeWindow(RelativeToEventLifeSpan relativeToEventLifeSpan, DateTime dateTime, Map<PaywallEvent, DateTime> map) {
    DateTime dateTime2 = map.get(relativeToEventLifeSpan.getEvent());
    // If the event is missing from the log, the window has no anchor, so the product counts as
    // inactive.
    if (dateTime2 == null)
      return false; 
    // Both bounds are inclusive. For example, with millisFromEvent 1000, duration 500 and the
    // event logged at t, times from t+1000 to t+1500 are active.
    long l1 = dateTime.getMillis() - dateTime2.getMillis();
    long l2 = relativeToEventLifeSpan.getMillisFromEvent() + relativeToEventLifeSpan.getDuration().getMillis();
    return relativeToEventLifeSpan.getMillisFromEvent() <= l1 && l1 <= l2;
  }

  public static final ProductBase toLifespan(LifespanRemoteConfig lifespanRemoteConfig) {
    p_2.g(lifespanRemoteConfig, "<this>");
    if (lifespanRemoteConfig instanceof LifespanRemoteConfig.AbsoluteTime) {
      LifespanRemoteConfig.AbsoluteTime absoluteTime = (LifespanRemoteConfig.AbsoluteTime)lifespanRemoteConfig;
      // endsAt is raised to startsAt when it is earlier, so the Interval is never reversed. For
      // example, startsAt 2000 with endsAt 1000 gives the empty interval 2000..2000 instead of
      // making Joda throw IllegalArgumentException.
      long l2 = absoluteTime.getEndsAt();
      long l1 = l2;
      if (l2 < absoluteTime.getStartsAt())
        l1 = absoluteTime.getStartsAt(); 
      l2 = absoluteTime.getStartsAt();
      DateTime dateTime1 = new DateTime(l2);
      DateTime dateTime2 = new DateTime(l1);
      return new AbsoluteLifeSpan(new Interval(dateTime1, dateTime2));
    } else if (lifespanRemoteConfig instanceof LifespanRemoteConfig.RelativeToEvent) {
      LifespanRemoteConfig.RelativeToEvent relativeToEvent = (LifespanRemoteConfig.RelativeToEvent)lifespanRemoteConfig;
      // Only the event name "signup" is recognised, and it maps to USER_SIGNUP; any other name
      // throws IllegalArgumentException.
      if (p_2.b(relativeToEvent.getEvent(), "signup")) {
        PaywallEvent paywallEvent = PaywallEvent.USER_SIGNUP;
        long l1 = relativeToEvent.getMillisFromEvent();
        Duration duration = Duration.millis(relativeToEvent.getDuration());
        p_2.f(duration, "millis(...)");
        return new RelativeToEventLifeSpan(paywallEvent, l1, duration);
      } 
      throw new IllegalArgumentException("Unknown lifespan event " + relativeToEvent.getEvent());
    } else {
      throw new NoWhenBranchMatchedException();
    } 
  }
}
