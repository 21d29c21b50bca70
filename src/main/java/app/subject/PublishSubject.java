package app.subject;

import rx.Observable;

/**
 * A Subject that does not replay items to new subscribers: each item is delivered only to the
 * subscribers present when it arrives.
 */
public class PublishSubject extends BaseSubject {

    private final SubjectState state;

    protected PublishSubject(Observable.OnSubscribe onSubscribe, SubjectState state) {
        super(onSubscribe);
        this.state = state;
    }

    /**
     * Creates a new Subject whose subscription state also serves as its subscribe handler.
     *
     * @return a new Subject.
     */
    public static PublishSubject create() {
        SubjectState state = new SubjectState();
        return new PublishSubject(state, state);
    }

    @Override
    public void call(Object o) {
        // Iterates one snapshot of the subscriber array, so subscribers added or removed during
        // this loop do not change who gets this item.
        for (SubjectState.SubscriberWrapper subscriber : state.getSubscribers()) {
            subscriber.onNext(o);
        }
    }
}
