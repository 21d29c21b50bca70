/*
 * Immutable description of one state for StateMachine. It holds the map from event to next state
 * and the streams whose events the machine listens to while in that state, and equality and
 * hashing cover both.
 */
package app.common;

import java.util.List;
import java.util.Map;
import nz.Intrinsics;

public final class StateInfo {

    /**
     * Keys are events and values are target states; handleEvent looks the incoming event up here.
     */
    private final Map transitions;
    /**
     * Subscribed when the machine enters this state and disposed on its next transition.
     */
    private final List embeddedEventStreams;

    public StateInfo(Map transitions, List embeddedEventStreams) {
        Intrinsics.checkNotNullParameter(transitions, "transitions");
        Intrinsics.checkNotNullParameter(embeddedEventStreams, "embeddedEventStreams");
        this.transitions = transitions;
        this.embeddedEventStreams = embeddedEventStreams;
    }

    public final List getEmbeddedEventStreams() {
        return this.embeddedEventStreams;
    }

    public final Map getTransitions() {
        return this.transitions;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StateInfo)) {
            return false;
        }
        StateInfo stateInfo = (StateInfo) other;
        return Intrinsics.areEqual(this.transitions, stateInfo.transitions) && Intrinsics.areEqual(this.embeddedEventStreams, stateInfo.embeddedEventStreams);
    }

    public int hashCode() {
        return (this.transitions.hashCode() * 31) + this.embeddedEventStreams.hashCode();
    }

    public String toString() {
        return "StateInfo(transitions=" + this.transitions + ", embeddedEventStreams=" + this.embeddedEventStreams + ")";
    }
}
