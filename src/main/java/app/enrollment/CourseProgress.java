package app.enrollment;

/**
 * Absent from the tree: how far a course's lessons are open, as CourseLessonPresenter reads it
 * (lessons from the gate index on are gated while isGated holds). The four-argument constructor is
 * the default-argument form its callers use (mask bit 1: not gated, bit 2: gate index 0).
 */
public final class CourseProgress {
    private final boolean isGated;
    private final int gateIndex;

    public CourseProgress(boolean isGated, int gateIndex) {
        this.isGated = isGated;
        this.gateIndex = gateIndex;
    }

    public CourseProgress(boolean isGated, int gateIndex, int mask, Object marker) {
        this((mask & 1) == 0 && isGated, (mask & 2) != 0 ? 0 : gateIndex);
    }

    public final boolean isGated() {
        return this.isGated;
    }

    public final int getGateIndex() {
        return this.gateIndex;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CourseProgress
                && ((CourseProgress) other).isGated == this.isGated
                && ((CourseProgress) other).gateIndex == this.gateIndex;
    }

    @Override
    public int hashCode() {
        return 31 * Boolean.hashCode(this.isGated) + this.gateIndex;
    }
}
