/*
 * Immutable value record for a screen: a title, description, optional duration, start date, image
 * URL and a list of IxdaLorScreenTask. The constructor rejects null for every field except
 * duration. equals, hashCode and toString all cover the same six fields in the same order, so
 * models with equal fields compare and hash alike.
 */
package app.obnevan;

import app.common.Duration2;
import com.torrono.goal.template.IxdaLorScreenTask;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.joda.time.LocalDate;

public final class IxdaLorModel {
    @NotNull
    private final String title;
    @NotNull
    private final String description;
    /**
     * Duration is the only nullable field; hashCode counts a null duration as 0, and equals treats
     * two nulls as equal.
     */
    @Nullable
    private final Duration2 duration;
    @NotNull
    private final LocalDate startDate;
    @NotNull
    private final String imageUrl;
    @NotNull
    private final List<IxdaLorScreenTask> tasks;

    public final String getTitle() {
        return title;
    }


    public final String getDescription() {
        return description;
    }


    public final Duration2 getDuration() {
        return duration;
    }


    public final LocalDate getStartDate() {
        return startDate;
    }


    public final String getImageUrl() {
        return imageUrl;
    }


    /**
     * Returns the same list the constructor received, not a copy, so changes to that list show up
     * here and in equals and hashCode.
     */
    public final List getTasks() {
        return tasks;
    }

    public IxdaLorModel(@NotNull String title,
                             @NotNull String description,
                             @Nullable Duration2 duration,
                             @NotNull LocalDate startDate,
                             @NotNull String imageUrl,
                             @NotNull List<IxdaLorScreenTask> tasks
    ) {

        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(startDate, "startDate");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(tasks, "tasks");
        this.title = title;
        this.description = description;
        this.duration = duration;
        this.startDate = startDate;
        this.imageUrl = imageUrl;
        this.tasks = tasks;
    }


    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof IxdaLorModel)) {
            return false;
        } else {
            IxdaLorModel model = (IxdaLorModel) other;
            // Compares fields in declaration order and returns false at the first mismatch; the
            // task lists are compared with List.equals, so element order matters.
            if (!Intrinsics.areEqual(title, model.title)) {
                return false;
            } else if (!Intrinsics.areEqual(description, model.description)) {
                return false;
            } else if (!Intrinsics.areEqual(duration, model.duration)) {
                return false;
            } else if (!Intrinsics.areEqual(startDate, model.startDate)) {
                return false;
            } else if (!Intrinsics.areEqual(imageUrl, model.imageUrl)) {
                return false;
            } else {
                return Intrinsics.areEqual(tasks, model.tasks);
            }
        }
    }


    public int hashCode() {
        int titleHash = title.hashCode();
        // A standard 31-multiplier fold:
        // ((((title*31+description)*31+duration)*31+startDate)*31+imageUrl)*31+tasks, where int
        // overflow wraps silently.
        int partialHash = (titleHash * 31 + description.hashCode()) * 31;
        Duration2 durationValue = duration;
        return ((((partialHash + (durationValue == null ? 0 : durationValue.hashCode())) * 31 + startDate.hashCode())
          * 31 + imageUrl.hashCode())
          * 31 + tasks.hashCode());
    }


    @NotNull
    public String toString() {
        return "IxdaLorModel(title=" + title + ", description=" + description + ", duration=" + duration + ", startDate=" + startDate + ", imageUrl=" + imageUrl + ", tasks=" + tasks + ")";
    }

}
