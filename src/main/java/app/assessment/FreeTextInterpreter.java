/*
 * Gathers one free-text answer and, according to the transition it was built with, turns it into a
 * goal, a task list or a timestamped journal entry. setText keeps only the latest input;
 * buildResult reads it at call time, and buildSnapshot echoes the title, hint and current input
 * back as a screen input.
 */
package app.assessment;

import app.graph.Transition2;
import app.session3.AssessmentInput;

import az.CollectionsKt;

import f20.StringsKt;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import org.joda.time.DateTime;

import nz.Intrinsics;

public final class FreeTextInterpreter extends CountedStep {
    private final Transition2 action;
    private final String hint;
    private final String title;
    /**
     * Null until setText runs, and the snapshot then carries null.
     */
    private String userInput;

    public FreeTextInterpreter(String title, String hint, Transition2 action) {
        Intrinsics.g(title, "title");
        Intrinsics.g(hint, "hint");
        Intrinsics.g(action, "action");
        this.title = title;
        this.hint = hint;
        this.action = action;
    }

    @Override
    public void setText(String input) {
        Intrinsics.g(input, "input");
        this.userInput = input;
    }

    @Override
    public DailyAction buildResult() {
        String input = this.userInput;
        // A null input, or one that StringsKt.u reports true for, gives no result at all.
        if (input != null && !StringsKt.u(input)) {
            Transition2 transition = this.action;
            if (Intrinsics.b((Object) transition, (Object) Transition2.ContinueTransition.INSTANCE)) {
                String text = this.userInput;
                Intrinsics.d(text);
                return new DailyAction.CreateGoal(text);
            }
            if (Intrinsics.b((Object) transition, (Object) Transition2.FinishTransition.INSTANCE)) {
                String text = this.userInput;
                Intrinsics.d(text);
                List items = CollectionsKt.e(text);
                return new DailyAction.CreateTasks(items);
            }
            // Any other transition throws NoWhenBranchMatchedException.
            if (!Intrinsics.b((Object) transition, (Object) Transition2.DismissTransition.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            // Example: title Wins and input Ran 5k give the line "### Wins", a newline, then "Ran
            // 5k".
            String entry = "### " + this.title + "\n" + this.userInput;
            // The time is taken on each buildResult call, not when the text was entered.
            DateTime time = DateTime.now();
            Intrinsics.f(time, "now(...)");
            return new DailyAction.CreateJournalEntry(time, entry);
        }
        return null;
    }

    @Override
    public AssessmentInput.FreeTextInput buildSnapshot() {
        return new AssessmentInput.FreeTextInput(this.title, this.hint, this.userInput);
    }
}
