/*
 * RxJava 1 Observable that also takes values through Action1.call; subclasses supply its subscribe
 * handler.
 */
package app.subject;

import rx.Observable;
import rx.functions.Action1;

public abstract class BaseSubject extends Observable implements Action1 {

    protected BaseSubject(Observable.OnSubscribe onSubscribe) {
        super(onSubscribe);
    }
}
