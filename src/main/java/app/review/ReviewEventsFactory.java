package app.review;

import yy.a_2;

/**
 * The holder class gives one lazily created factory, but get() still returns a new
 * ReviewEventSubject on each call.
 */
public final class ReviewEventsFactory implements a_2 {
    private static abstract class InstanceHolder {
        private static final ReviewEventsFactory INSTANCE = new ReviewEventsFactory();
    }

    public static ReviewEventsFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    @Override  // yy.a_2
    public ReviewEventSubject get() {
        return ReviewEventsFactory.newInstance();
    }

    public static ReviewEventSubject newInstance() {
        return new ReviewEventSubject();
    }
}
