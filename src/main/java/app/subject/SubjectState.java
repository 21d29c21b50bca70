/*
 * Keeps the subscriber list for a PublishSubject and handles each new subscription. The list is an
 * immutable array inside the AtomicReference, replaced by copy-on-write in compareAndSet loops so
 * concurrent adds and removes do not overwrite each other. subscribe wraps the subscriber, ties
 * removal to its unsubscription, runs the onSubscribe action and adds the wrapper.
 * PublishSubject.call then reads getSubscribers and passes each item to every wrapper.
 */
package app.subject;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Actions;
import rx.subscriptions.Subscriptions;

import java.util.concurrent.atomic.AtomicReference;

final class SubjectState extends AtomicReference<SubjectState.SubscriberArray> implements Observable.OnSubscribe {
    boolean active = true;
    Action1 onSubscribe = Actions.empty();
    Action1 onTerminate = Actions.empty();

    SubjectState() {
        super(SubscriberArray.EMPTY);
    }

    // called by initial subscribe
    private void addSubscriber(final SubscriberWrapper wrapper) {
        SubscriberArray a;
        SubscriberArray b;
        // Retries when another thread swapped the array between get and compareAndSet, rebuilding
        // from the newer array each time.
        do {
            a = get();
            b = a.withSubscriber(wrapper);
        } while (!compareAndSet(a, b));
        onTerminate.call(wrapper);
    }

    // removes the wrapper once the subscriber unsubscribes
    private void scheduleUnsubscribe(final Subscriber subscriber, final SubscriberWrapper wrapper ) {
        subscriber.add(Subscriptions.create(new Action0() {
            @Override
            public void call() {
                removeSubscriber(wrapper);
            }
        }));
    }

    public void subscribe(final Subscriber subscriber) {
        final SubscriberWrapper wrapper = new SubscriberWrapper(subscriber);

        // The removal hook is attached before the wrapper is added, so an unsubscribe at any later
        // point removes it.
        scheduleUnsubscribe(subscriber, wrapper);

        onSubscribe.call(wrapper);
        if (!subscriber.isUnsubscribed()) {
            addSubscriber(wrapper);
            // The subscriber may unsubscribe between the check above and the add; the hook may
            // then have run before the wrapper was in the array, so removal is repeated here.
            if (subscriber.isUnsubscribed()) {
                removeSubscriber(wrapper);
            }
        }
    }

    @Override
    public void call(Object o) {
        subscribe((Subscriber) o);
    }

    /**
     * Returns the current snapshot; arrays are never changed after creation, so callers may
     * iterate one while others subscribe, but must not write to it.
     */
    SubscriberWrapper[] getSubscribers() {
        return get().subscribers;
    }

    static final class SubscriberArray {
        final SubscriberWrapper[] subscribers;
        static final SubscriberArray EMPTY = new SubscriberArray(new SubscriberWrapper[0]);

        SubscriberArray(SubscriberWrapper[] subscribers) {
            this.subscribers = subscribers;
        }

        /**
         * Copies into a new array one slot longer and appends, leaving the old array untouched for
         * readers still holding it.
         */
        SubscriberArray withSubscriber(SubscriberWrapper subscriber) {
            final SubscriberWrapper[] src = subscribers;
            final int len = src.length;
            final SubscriberWrapper[] dst = new SubscriberWrapper[len + 1];
            System.arraycopy(src, 0, dst, 0, len);
            dst[len] = subscriber;
            return new SubscriberArray(dst);
        }

        SubscriberArray withoutSubscriber(SubscriberWrapper subscriber) {
            final SubscriberWrapper[] oldArray = subscribers;
            int len = oldArray.length;
            if (len == 1 && oldArray[0] == subscriber) {
                return EMPTY;
            }
            if (len == 0) {
                return this;
            }
            len--;
            SubscriberWrapper[] newArray = new SubscriberWrapper[len];
            int idx = 0;
            for (int i = 0; i < oldArray.length; i++) {
                SubscriberWrapper actual = oldArray[i];
                if (actual != subscriber) {
                    // More kept entries than len means the subscriber was absent, so the same
                    // instance is returned and removeSubscriber can stop without a write; for [A,
                    // B] without C, len becomes 1 and B trips this check.
                    if (idx == len) {
                        return this;
                    }
                    newArray[idx++] = actual;
                }
            }
            if (idx == 0) {
                return EMPTY;
            }
            // Every copy of the subscriber is dropped, so the array can shrink by more than one
            // and is trimmed: [A, B, A] without A keeps [B] in a two-slot array, then copies it
            // into one slot.
            if (idx < len) {
                SubscriberWrapper[] newArray2 = new SubscriberWrapper[idx];
                System.arraycopy(newArray, 0, newArray2, 0, idx);
                newArray = newArray2;
            }
            return new SubscriberArray(newArray);
        }
    }

    void removeSubscriber(SubscriberWrapper subscriber) {
        SubscriberArray a;
        SubscriberArray b;
        do {
            a = get();
            b = a.withoutSubscriber(subscriber);
        } while (b != a && !compareAndSet(a, b));
    }

    static final class SubscriberWrapper implements Observer {
        boolean subscribed = true;
        final Observer delegate;

        SubscriberWrapper(Observer delegate) {
            this.delegate = delegate;
        }

        @Override
        public void onCompleted() {
            throw new AssertionError();
        }

        @Override
        public void onNext(Object o) {
            delegate.onNext(o);
        }

        @Override
        public void onError(Throwable t) {
            throw new AssertionError();
        }
    }

}
