/*
 * Holds the three input streams for content state and exposes them combined. combinedState() joins
 * the user-role, assessment and life-focus streams with combineLatest through
 * ContentStateCombiner.
 */
package app.content2;

public final class ContentStateStream {
    private final io.reactivex.Observable userRoleStream;
    private final io.reactivex.Observable belroDorStream;
    private final io.reactivex.Observable lifeFocusStream;

    public ContentStateStream(
            io.reactivex.Observable userRoleStream,
            io.reactivex.Observable belroDorStream,
            io.reactivex.Observable lifeFocusStream) {
        nz.p_2.g(userRoleStream, "userRoleStream");
        nz.p_2.g(belroDorStream, "belroDorStream");
        nz.p_2.g(lifeFocusStream, "lifeFocusStream");
        this.userRoleStream = userRoleStream;
        this.belroDorStream = belroDorStream;
        this.lifeFocusStream = lifeFocusStream;
    }

    public final io.reactivex.Observable combinedState() {
        // Touches the combine helper singleton; the value itself is unused.
        io.reactivex.rxkotlin.Observables combineHelper = io.reactivex.rxkotlin.Observables.INSTANCE;
        ContentStateCombiner combiner = new ContentStateCombiner();
        // No value appears until all three streams have emitted at least once; after that, any new
        // emission recomputes the result from the latest three values. The streams must emit an
        // AuthOutcome, a List of WheelAssessment and a FocusState respectively.
        io.reactivex.Observable combined = io.reactivex.Observable.combineLatest(this.userRoleStream, this.belroDorStream, this.lifeFocusStream, combiner);
        nz.p_2.f(combined, "combineLatest(...)");
        return combined;
    }
}
