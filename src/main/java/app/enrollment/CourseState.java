package app.enrollment;

/**
 * Absent from the tree: a user's enrollment in one course and the lesson they are at, as
 * CourseStateMapper builds it from the stored state. The four-argument constructor is the
 * default-argument form its callers use (mask bit 1: the lesson index takes its default, 0).
 */
public final class CourseState {
    private final boolean isEnrolled;
    private final int currentLessonIndex;

    public CourseState(boolean isEnrolled, int currentLessonIndex) {
        this.isEnrolled = isEnrolled;
        this.currentLessonIndex = currentLessonIndex;
    }

    public CourseState(boolean isEnrolled, int currentLessonIndex, int mask, Object marker) {
        this(isEnrolled, (mask & 2) != 0 ? 0 : currentLessonIndex);
    }

    public final boolean isEnrolled() {
        return this.isEnrolled;
    }

    public final int getCurrentLessonIndex() {
        return this.currentLessonIndex;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CourseState
                && ((CourseState) other).isEnrolled == this.isEnrolled
                && ((CourseState) other).currentLessonIndex == this.currentLessonIndex;
    }

    @Override
    public int hashCode() {
        return 31 * Boolean.hashCode(this.isEnrolled) + this.currentLessonIndex;
    }
}
