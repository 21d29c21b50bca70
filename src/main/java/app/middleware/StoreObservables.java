package app.middleware;

import f40.e_2;

public abstract class StoreObservables {

    /**
     * Each subscription registers its own store subscriber; a null store is rejected before
     * anything subscribes.
     */
    public static e_2 observe(Store store) {
        if (store == null) {
            throw new IllegalArgumentException("Store is null");
        }
        return e_2.l(new SubscriberAdapter(store));
    }
}
