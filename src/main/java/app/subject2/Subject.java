/*
 * Observable that also takes values through accept; each subclass decides how they reach its
 * subscribers.
 */
package app.subject2;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

public abstract class Subject<T> extends Observable<T> implements Consumer<T> {
    public Subject() {
    }

    @Override
    public abstract void accept(Object obj);
}
