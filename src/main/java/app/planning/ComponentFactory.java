/*
 * Declares five factory operations taking three strings each. One returns an RxJava Single, one an
 * Observable and three a Completable.
 */
package app.planning;

import rx.Completable;
import rx.Observable;
import rx.Single;

public interface ComponentFactory {

    Single createTimer(String first, String second, String third);

    Observable createScheduler(String first, String second, String third);

    Completable createTracker(String first, String second, String third);

    Completable createReminder(String first, String second, String third);

    Completable createPlanView(String first, String second, String third);
}
