/*
 * Immutable output of one InterpreterStateMachine move: the content to show, null when there is no
 * screen, plus the actions and logged events gathered for that move. Equality and hashing cover
 * all three fields, and a null session state hashes as 0.
 */
package app.assessment;

import java.util.List;

import nz.Intrinsics;

public final class InterpreterState {
    private final List actions;
    /**
     * buildResult fills this by combining the step's own logged events with the optional
     * ViewScreen event list.
     */
    private final List loggedEvents;
    private final VideoContent sessionState;

    public InterpreterState(VideoContent sessionState, List actions, List loggedEvents) {
        Intrinsics.g(actions, "actions");
        Intrinsics.g(loggedEvents, "loggedEvents");
        this.sessionState = sessionState;
        this.actions = actions;
        this.loggedEvents = loggedEvents;
    }

    public final List getActions() {
        return this.actions;
    }

    public final List getLoggedEvents() {
        return this.loggedEvents;
    }

    public final VideoContent getSessionState() {
        return this.sessionState;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InterpreterState)) {
            return false;
        }
        InterpreterState interpreterState = (InterpreterState) obj;
        if (!Intrinsics.b((Object) this.sessionState, (Object) interpreterState.sessionState)) {
            return false;
        }
        if (!Intrinsics.b((Object) this.actions, (Object) interpreterState.actions)) {
            return false;
        }
        if (!Intrinsics.b((Object) this.loggedEvents, (Object) interpreterState.loggedEvents)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        VideoContent videoContent = this.sessionState;
        // Example: null session state, actions hash 3 and events hash 4 give (0*31 + 3)*31 + 4 =
        // 97.
        return ((((videoContent == null ? 0 : videoContent.hashCode()) * 31) + this.actions.hashCode()) * 31) + this.loggedEvents.hashCode();
    }

    @Override
    public String toString() {
        return "InterpreterState(sessionState=" + this.sessionState + ", actions=" + this.actions + ", loggedEvents=" + this.loggedEvents + ")";
    }
}
