/*
 * Assembles an unsaved Goal from a template for one user. The injected GoalTaskBuilder turns each
 * task template into a GoalTask, in template order and against the same start date. The goal takes
 * its title, description and image from the template, with the current time as its creation time.
 */
package ixdalor;

import collections.CollectionsKt;

import com.torrono.app.goal.template.domain.model.GoalTaskTemplate;
import com.torrono.app.goal.template.domain.model.IxdaLor;

import app.common.ImageData;

import goal.Goal;

import java.util.ArrayList;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

import kotlin.jvm.internal.Intrinsics;

public final class GoalBuilder {
    private final GoalTaskBuilder taskBuilder;

    public GoalBuilder(GoalTaskBuilder goalTaskBuilder) {
        Intrinsics.checkNotNullParameter(goalTaskBuilder, "goalTaskBuilder");
        this.taskBuilder = goalTaskBuilder;
    }

    public final Goal build(String userId, IxdaLor template, LocalDate localDate) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(template, "template");
        Intrinsics.checkNotNullParameter(localDate, "startDate");
        Iterable iterable = (Iterable) template.getTasks();
        int capacity = CollectionsKt.collectionSizeOrDefault(iterable, 10);
        ArrayList tasks = new ArrayList<>(capacity);
        for (GoalTaskTemplate taskTemplate : (Iterable<GoalTaskTemplate>) iterable) {
            tasks.add(this.taskBuilder.buildTask(taskTemplate, localDate));
        }
        DateTime dateTime = DateTime.now();
        Intrinsics.checkNotNullExpressionValue(dateTime, "now(...)");
        String title = template.getTitle();
        // An empty template description is stored as null, so an empty string never reaches the
        // Goal.
        String description = template.getDescription().length() == 0 ? null : template.getDescription();
        ImageData imageData = template.getImageData();
        // The id is left empty and the last three fields are null; GoalFromTemplateCreator passes
        // only the title, description, image and tasks on to the repository.
        return new Goal("", userId, dateTime, title, description, imageData, tasks, null, null, null);
    }
}
