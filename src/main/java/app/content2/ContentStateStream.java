package app.content2;

/**
 * Holds the three input streams. combinedState builds a new combined stream on every call.
 */
public final class ContentStateStream {
    private final ux.q_2 userRoleStream;
    private final ux.q_2 belroDorStream;
    private final ux.q_2 lifeFocusStream;

    public ContentStateStream(
            ux.q_2 userRoleStream,
            ux.q_2 belroDorStream,
            ux.q_2 lifeFocusStream) {
        nz.p_2.g(userRoleStream, "userRoleStream");
        nz.p_2.g(belroDorStream, "belroDorStream");
        nz.p_2.g(lifeFocusStream, "lifeFocusStream");
        this.userRoleStream = userRoleStream;
        this.belroDorStream = belroDorStream;
        this.lifeFocusStream = lifeFocusStream;
    }

    public final ux.q_2 combinedState() {
        // Touches the combine helper singleton; the value itself is unused.
        vy.c_2 combineHelper = vy.c_2.a;
        ContentStateCombiner combiner = new ContentStateCombiner();
        // Argument order must stay user role, assessments, life focus, because
        // ContentStateCombiner casts its arguments by position.
        ux.q_2 combined = ux.q_2.m(this.userRoleStream, this.belroDorStream, this.lifeFocusStream, combiner);
        nz.p_2.f(combined, "combineLatest(...)");
        return combined;
    }
}
