package journal3;

import app.journal.entry.GoalJournalEntryPresenter;
import app.journal.entry.GoalJournalEntryPresenter2;
import app.journal.entry.JournalEntryPresenter;
import app.journal.entry.JournalEntryPresenter2;

import ux.q_2;

import yw.b_2;

import yy.a_2;

/**
 * Each get() resolves all four builder providers and calls buildEntry again. That happens even
 * though only the builder matching the controller's mode is used.
 */
public final class SaveResultProvider implements a_2 {
    private final JournalEntryController2 controller;
    private final a_2 createEntryBuilder;
    private final a_2 createGoalEntryBuilder;
    private final a_2 editEntryBuilder;
    private final a_2 editGoalEntryBuilder;

    /**
     * Argument order is create, createGoal, edit, editGoal, in all three entry points. Swapping
     * two of them still compiles but fails at the casts in get().
     */
    public SaveResultProvider(JournalEntryController2 controller, a_2 createEntryBuilder, a_2 createGoalEntryBuilder, a_2 editEntryBuilder, a_2 editGoalEntryBuilder) {
        this.controller = controller;
        this.createEntryBuilder = createEntryBuilder;
        this.createGoalEntryBuilder = createGoalEntryBuilder;
        this.editEntryBuilder = editEntryBuilder;
        this.editGoalEntryBuilder = editGoalEntryBuilder;
    }


    public static SaveResultProvider create(JournalEntryController2 controller, a_2 createEntryBuilder, a_2 createGoalEntryBuilder, a_2 editEntryBuilder, a_2 editGoalEntryBuilder) {
        return new SaveResultProvider(controller, createEntryBuilder, createGoalEntryBuilder, editEntryBuilder, editGoalEntryBuilder);
    }


    public static q_2 provideSaveResult(JournalEntryController2 controller, JournalEntryPresenter createEntryBuilder, GoalJournalEntryPresenter createGoalEntryBuilder, JournalEntryPresenter2 editEntryBuilder, GoalJournalEntryPresenter2 editGoalEntryBuilder) {
        return (q_2) b_2.c(controller.buildEntry(createEntryBuilder, createGoalEntryBuilder, editEntryBuilder, editGoalEntryBuilder));
    }


    @Override
    public q_2 get() {
        // A provider that yields another type throws ClassCastException here.
        return provideSaveResult(controller, (JournalEntryPresenter) createEntryBuilder.get(), (GoalJournalEntryPresenter) createGoalEntryBuilder.get(), (JournalEntryPresenter2) editEntryBuilder.get(), (GoalJournalEntryPresenter2) editGoalEntryBuilder.get());
    }
}
