package app.repo;

import rx.Observable;

/**
 * Both lookups hand back an Observable rather than the items themselves.
 */
public interface ItemRepository {
    Observable loadAll();

    Observable loadById(String id);
}
