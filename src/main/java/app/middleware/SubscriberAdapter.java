/*
 * For each rx subscription, registers a Store.Subscriber that forwards states to onNext while
 * still subscribed. It also adds an rx Subscription that removes that subscriber from the store.
 * Store.subscribe delivers the current state immediately, so every rx subscriber first receives
 * the current state.
 */
package app.middleware;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

import java.util.concurrent.atomic.AtomicBoolean;

final class SubscriberAdapter implements Observable.OnSubscribe {
    private final Store store;

    SubscriberAdapter(Store store) {
        this.store = store;
    }

    public void subscribe(Subscriber subscription) {
        Store.Subscriber storeSubscriber = new Store.Subscriber() {

            @Override
            public void onChange(Object obj) {
                if (!subscription.isUnsubscribed()) {
                    subscription.onNext(obj);
                }
            }
        };
        subscription.add(new Subscription() {
            private final AtomicBoolean cancelled = new AtomicBoolean();

            @Override
            public final boolean isUnsubscribed() {
                return cancelled.get();
            }

            @Override
            public final void unsubscribe() {
                // compareAndSet lets the store removal happen at most once, even with repeated or
                // concurrent unsubscribe calls.
                if (cancelled.compareAndSet(false, true)) {
                    store.unsubscribe(storeSubscriber);
                }
            }
        });
        store.subscribe(storeSubscriber);
    }

    @Override
    public void call(Object subscriber) {
        subscribe((Subscriber) subscriber);
    }
}
