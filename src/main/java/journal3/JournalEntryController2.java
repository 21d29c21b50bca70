/*
 * Holds a journal entry screen's mode and log time, picks the entry stream to build from them, and
 * owns a relay of user actions. EventListenerProvider and EventsProvider read its listener and
 * relay. SaveResultProvider calls buildEntry with four presenters, and only the one matching the
 * mode is used. Listeners from createEventListener push each action into the same relay that
 * getEvents returns.
 */
package journal3;

import app.journal.entry.GoalJournalEntryPresenter;
import app.journal.entry.GoalJournalEntryPresenter2;
import app.journal.entry.JournalEntryPresenter;
import app.journal.entry.JournalEntryPresenter2;
import app.journal.entry.JournalUserAction;

import kotlin.NoWhenBranchMatchedException;

import nz.p_2;

import org.joda.time.DateTime;

import io.reactivex.Observable;

import app.subject2.PublishSubject;

public final class JournalEntryController2 {
    private final JournalEntryMode mode;
    private final DateTime logAt;
    /**
     * Created once per controller; every listener and every getEvents caller share this object.
     */
    private final PublishSubject events;
    
    public JournalEntryController2(JournalEntryMode mode, DateTime logAt) {
        p_2.g(mode, "mode");
        p_2.g(logAt, "logAt");
        this.mode = mode;
        this.logAt = logAt;
        PublishSubject relay = PublishSubject.create();
        p_2.f(relay, "create(...)");
        events = relay;
    }

    public static final PublishSubject eventsOf(JournalEntryController2 controller) {
        return controller.events;
    }

    /**
     * Each call returns a new listener, but all of them feed this controller's single relay.
     */
    public final EventListener createEventListener() {
        return new ControllerEventListener(this);
    }

    public final Observable getEvents() {
        return this.events;
    }

    /**
     * Exactly one builder runs per call, chosen by mode. NewEntry creates from logAt,
     * CreateNewGoalEntry from the owner, goal and task ids, EditEntry observes by entry id, and
     * EditGoalEntry by owner, goal and entry ids.
     */
    public final Observable buildEntry(JournalEntryPresenter createEntryBuilder, GoalJournalEntryPresenter createGoalEntryBuilder, JournalEntryPresenter2 editEntryBuilder, GoalJournalEntryPresenter2 editGoalEntryBuilder) {
        p_2.g(createEntryBuilder, "createEntryBuilder");
        p_2.g(createGoalEntryBuilder, "createGoalEntryBuilder");
        p_2.g(editEntryBuilder, "editEntryBuilder");
        p_2.g(editGoalEntryBuilder, "editGoalEntryBuilder");
        Observable entry;
        JournalEntryMode currentMode = this.mode;
        // NewEntry is matched against its INSTANCE; the other three modes carry ids and are
        // matched by type.
        if (p_2.b(currentMode, JournalEntryMode.NewEntry.INSTANCE)) {
            entry = createEntryBuilder.createStream(this.logAt);
        } else if (currentMode instanceof JournalEntryMode.CreateNewGoalEntry) {
            entry = createGoalEntryBuilder.createStream(((JournalEntryMode.CreateNewGoalEntry) this.mode).getOwnerId(), ((JournalEntryMode.CreateNewGoalEntry) this.mode).getGoalId(), ((JournalEntryMode.CreateNewGoalEntry) this.mode).getTaskId());
        } else if (currentMode instanceof JournalEntryMode.EditEntry) {
            entry = editEntryBuilder.observeEntry(((JournalEntryMode.EditEntry) this.mode).getEntryId());
            p_2.f(entry, "build(...)");
        } else {
            // Any mode outside the four known kinds reaches this throw, so a new JournalEntryMode
            // subtype needs its own branch.
            if (!(currentMode instanceof JournalEntryMode.EditGoalEntry)) {
                throw new NoWhenBranchMatchedException();
            }
            entry = editGoalEntryBuilder.observeEntry(((JournalEntryMode.EditGoalEntry) this.mode).getOwnerId(), ((JournalEntryMode.EditGoalEntry) this.mode).getGoalId(), ((JournalEntryMode.EditGoalEntry) this.mode).getEntryId());
            p_2.f(entry, "build(...)");
        }
        return entry;
    }

    // Forwards user actions into the controller's event relay.
    public static final class ControllerEventListener implements EventListener {
        final JournalEntryController2 controller;

        ControllerEventListener(JournalEntryController2 controller) {
            this.controller = controller;
        }

        @Override
        public void onEvent(JournalUserAction event) {
            p_2.g(event, "event");
            // Subscribers of getEvents receive the action through this same relay object.
            JournalEntryController2.eventsOf(this.controller).accept(event);
        }
    }
}
