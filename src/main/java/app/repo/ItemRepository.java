package app.repo;

import presentation.Presenter;

/**
 * Both lookups hand back a Presenter rather than the items themselves.
 */
public interface ItemRepository {
    Presenter loadAll();

    Presenter loadById(String id);
}
