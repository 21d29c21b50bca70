/*
 * Wraps a Store as an rx Observable of its states and rejects a null store.
 */
package app.middleware;

import rx.Observable;

public abstract class StoreObservables {

    public static Observable observe(Store store) {
        if (store == null) {
            throw new IllegalArgumentException("Store is null");
        }
        return Observable.create(new SubscriberAdapter(store));
    }
}
