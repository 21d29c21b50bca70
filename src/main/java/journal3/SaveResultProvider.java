/*
 * Supplies a JournalEntryController2's entry stream through a javax.inject Provider. Each get
 * pulls all four presenters from their providers, casts them and hands them to the controller's
 * buildEntry. buildEntry uses only the presenter that matches the controller's mode, but the other
 * three are still fetched. The returned Observable is the create or observe stream that the chosen
 * presenter gives back.
 */
package journal3;

import app.journal.entry.GoalJournalEntryPresenter;
import app.journal.entry.GoalJournalEntryPresenter2;
import app.journal.entry.JournalEntryPresenter;
import app.journal.entry.JournalEntryPresenter2;

import io.reactivex.Observable;

import yw.b_2;

import javax.inject.Provider;

public final class SaveResultProvider implements Provider {
    private final JournalEntryController2 controller;
    /**
     * These raw providers are cast in field order to JournalEntryPresenter,
     * GoalJournalEntryPresenter, JournalEntryPresenter2 and GoalJournalEntryPresenter2, so
     * providers wired in another order fail at the cast in get.
     */
    private final Provider createEntryBuilder;
    private final Provider createGoalEntryBuilder;
    private final Provider editEntryBuilder;
    private final Provider editGoalEntryBuilder;

    public SaveResultProvider(JournalEntryController2 controller, Provider createEntryBuilder, Provider createGoalEntryBuilder, Provider editEntryBuilder, Provider editGoalEntryBuilder) {
        this.controller = controller;
        this.createEntryBuilder = createEntryBuilder;
        this.createGoalEntryBuilder = createGoalEntryBuilder;
        this.editEntryBuilder = editEntryBuilder;
        this.editGoalEntryBuilder = editGoalEntryBuilder;
    }


    public static SaveResultProvider create(JournalEntryController2 controller, Provider createEntryBuilder, Provider createGoalEntryBuilder, Provider editEntryBuilder, Provider editGoalEntryBuilder) {
        return new SaveResultProvider(controller, createEntryBuilder, createGoalEntryBuilder, editEntryBuilder, editGoalEntryBuilder);
    }


    public static Observable provideSaveResult(JournalEntryController2 controller, JournalEntryPresenter createEntryBuilder, GoalJournalEntryPresenter createGoalEntryBuilder, JournalEntryPresenter2 editEntryBuilder, GoalJournalEntryPresenter2 editGoalEntryBuilder) {
        return (Observable) b_2.c(controller.buildEntry(createEntryBuilder, createGoalEntryBuilder, editEntryBuilder, editGoalEntryBuilder));
    }


    @Override
    public Observable get() {
        return provideSaveResult(controller, (JournalEntryPresenter) createEntryBuilder.get(), (GoalJournalEntryPresenter) createGoalEntryBuilder.get(), (JournalEntryPresenter2) editEntryBuilder.get(), (GoalJournalEntryPresenter2) editGoalEntryBuilder.get());
    }
}
