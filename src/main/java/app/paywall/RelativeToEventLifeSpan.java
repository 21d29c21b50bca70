/*
 * Describes a lifespan anchored to a PaywallEvent through a millisecond offset and a Joda
 * Duration. It extends ProductBase and is an immutable value type. equals, hashCode and toString
 * all use the three fields, so two spans tied to the same event with equal offset and duration
 * compare equal.
 */
package app.paywall;

import org.joda.time.Duration;

import nz.p_2;

public final class RelativeToEventLifeSpan extends ProductBase {
    private final Duration duration;
    private final PaywallEvent event;
    /**
     * A raw long that passes through no check, unlike event and duration, so any value is
     * accepted, including 0 or a negative.
     */
    private final long millisFromEvent;

    public RelativeToEventLifeSpan(PaywallEvent event, long millisFromEvent, Duration duration) {
        super();
        p_2.g(event, "event");
        p_2.g(duration, "duration");
        this.event = event;
        this.millisFromEvent = millisFromEvent;
        this.duration = duration;
    }

    public final Duration getDuration() {
        return this.duration;
    }

    public final PaywallEvent getEvent() {
        return this.event;
    }

    public final long getMillisFromEvent() {
        return this.millisFromEvent;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelativeToEventLifeSpan)) {
            return false;
        }
        RelativeToEventLifeSpan relativeToEventLifeSpan = (RelativeToEventLifeSpan) other;
        if (this.event != relativeToEventLifeSpan.event || this.millisFromEvent != relativeToEventLifeSpan.millisFromEvent || !p_2.b(this.duration, relativeToEventLifeSpan.duration)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return (((this.event.hashCode() * 31) + Long.hashCode(this.millisFromEvent)) * 31) + this.duration.hashCode();
    }

    @Override
    public String toString() {
        return "RelativeToEventLifeSpan(event=" + this.event + ", millisFromEvent=" + this.millisFromEvent + ", duration=" + this.duration + ")";
    }
}
