/*
 * Runs the journal tab onboarding machine, which starts at construction, and exposes its states.
 * next advances one step and removes the journal key from storage.
 */
package app.onboarding3;

import app.common.StateMachine;
import app.common.StateMachines;
import app.home2.Tab;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;

public final class JournalTabOnboarding {
    private final StateMachine fsm;
    private final OnboardingStorage storage;

    public JournalTabOnboarding(OnboardingStorage storage) {
        super();
        Intrinsics.checkNotNullParameter(storage, "storage");
        this.storage = storage;
        // A stored true flag for JOURNAL starts the chain at TabInfo; an absent or false flag
        // starts the machine at Finished.
        JournalTabState initialState = this.storage.isTabSeen(Tab.JOURNAL) ? JournalTabState.TabInfo : JournalTabState.Finished;
        this.fsm = StateMachines.create(new JournalStateConfig(initialState));
        this.fsm.start();
    }

    public final void stop() {
        this.fsm.stop();
    }

    public final Observable stateStream() {
        return this.fsm.getStateSubject();
    }

    public final void next() {
        this.fsm.handleEvent(OnboardingLoading.OnboardingLoadingState.INSTANCE);
        // The key is cleared after the event, so a later instance built on the same storage starts
        // at Finished.
        this.storage.clearTab(Tab.JOURNAL);
    }
}
