/*
 * Immutable value recording that an exercise goal came from a lesson, with its exercise, course,
 * lesson and language ids. CreateGoalFromTemplateUseCase.logEvent maps it to a LESSON analytics
 * event that carries the course and lesson ids. equals, hashCode and toString use all four ids.
 */
package app.goal.complete;

import kotlin.jvm.internal.Intrinsics;

public final class LessonExerciseCreationSource extends OrganizationGoalsState {
    private final String courseId;
    private final String exerciseId;
    private final String languageId;
    private final String lessonId;

    /**
     * Argument order is exercise, course, lesson, language. All four must be non-null, or
     * construction throws before any field is set.
     */
    public LessonExerciseCreationSource(String exerciseId, String courseId, String lessonId, String languageId) {
        super();
        Intrinsics.checkNotNullParameter(exerciseId, "exerciseId");
        Intrinsics.checkNotNullParameter(courseId, "courseId");
        Intrinsics.checkNotNullParameter(lessonId, "lessonId");
        Intrinsics.checkNotNullParameter(languageId, "languageId");
        this.exerciseId = exerciseId;
        this.courseId = courseId;
        this.lessonId = lessonId;
        this.languageId = languageId;
    }

    @Override
    public String getExerciseId() {
        return this.exerciseId;
    }

    public final String getCourseId() {
        return this.courseId;
    }

    public final String getLessonId() {
        return this.lessonId;
    }

    public final String getLanguageId() {
        return this.languageId;
    }

    /**
     * Equal only to another LessonExerciseCreationSource with the same four ids. A boost source
     * with matching exercise and language ids is never equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LessonExerciseCreationSource)) {
            return false;
        }
        LessonExerciseCreationSource lessonExerciseCreationSource = (LessonExerciseCreationSource) other;
        if (!Intrinsics.areEqual(this.exerciseId, lessonExerciseCreationSource.exerciseId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.courseId, lessonExerciseCreationSource.courseId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lessonId, lessonExerciseCreationSource.lessonId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.languageId, lessonExerciseCreationSource.languageId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the four hashes in field order with multiplier 31, consistent with equals. For
        // example, hashes 1, 2, 3 and 4 give ((1*31+2)*31+3)*31+4 = 31810; int overflow simply
        // wraps.
        return (((((this.exerciseId.hashCode() * 31) + this.courseId.hashCode()) * 31) + this.lessonId.hashCode()) * 31) + this.languageId.hashCode();
    }

    @Override
    public String toString() {
        return "LessonExerciseCreationSource(exerciseId=" + this.exerciseId + ", courseId=" + this.courseId + ", lessonId=" + this.lessonId + ", languageId=" + this.languageId + ')';
    }
}
