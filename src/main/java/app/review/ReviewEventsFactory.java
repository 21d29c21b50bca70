/*
 * javax.inject Provider for ReviewEventSubject. The factory itself is a lazily created singleton
 * held in a nested holder class.
 */
package app.review;

import javax.inject.Provider;

public final class ReviewEventsFactory implements Provider {
    private static abstract class InstanceHolder {
        private static final ReviewEventsFactory INSTANCE = new ReviewEventsFactory();
    }

    public static ReviewEventsFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    @Override  // javax.inject.Provider
    public ReviewEventSubject get() {
        return ReviewEventsFactory.newInstance();
    }

    public static ReviewEventSubject newInstance() {
        return new ReviewEventSubject();
    }
}
