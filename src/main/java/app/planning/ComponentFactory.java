package app.planning;

import rx.Completable;
import rx.Observable;
import rx.Single;

/**
 * Every implementation must supply all five methods, since none has a default.
 */
public interface ComponentFactory {

    Single request(String first, String second, String third);

    Observable load(String first, String second, String third);

    Completable run(String first, String second, String third);

    Completable execute(String first, String second, String third);

    Completable submit(String first, String second, String third);
}
