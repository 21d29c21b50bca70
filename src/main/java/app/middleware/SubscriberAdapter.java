package app.middleware;

import f40.e_2;
import f40.k_2;
import f40.l_2;

import java.util.concurrent.atomic.AtomicBoolean;

final class SubscriberAdapter implements e_2.a_2 {
    private final Store store;

    SubscriberAdapter(Store store) {
        this.store = store;
    }

    public void subscribe(k_2 subscription) {
        Store.Subscriber storeSubscriber = new Store.Subscriber() {

            @Override
            public void onChange(Object obj) {
                // Drops changes once the subscription is disposed.
                if (!subscription.j()) {
                    subscription.c(obj);
                }
            }
        };
        // Disposal is attached before subscribing because store.subscribe delivers the current
        // state synchronously.
        subscription.b(new l_2() {
            private final AtomicBoolean cancelled = new AtomicBoolean();

            @Override
            public final boolean j() {
                return cancelled.get();
            }

            @Override
            public final void k() {
                // compareAndSet makes unsubscribe run once, even if disposal is requested
                // repeatedly.
                if (cancelled.compareAndSet(false, true)) {
                    store.unsubscribe(storeSubscriber);
                }
            }
        });
        store.subscribe(storeSubscriber);
    }

    @Override
    public void d(Object subscriber) {
        subscribe((k_2) subscriber);
    }
}
