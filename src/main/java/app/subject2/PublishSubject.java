/*
 * Multicasts each accepted value to the observers subscribed at that moment. Subscribers live in a
 * copy-on-write array held in an AtomicReference. add and remove build a new array and swap it in
 * with compareAndSet, retrying if another thread changed it first, so accept can iterate a
 * snapshot without locking.
 */
package app.subject2;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class PublishSubject<T> extends Subject<T> {
    static final Subscription[] EMPTY = new Subscription[0];
    /**
     * The shared EMPTY array also serves as a marker: remove compares against it by identity to
     * return early.
     */
    final AtomicReference subscribers = new AtomicReference(EMPTY);

    PublishSubject() {
    }

    public static <T> PublishSubject<T> create() {
        return new PublishSubject();
    }

    @Override
    protected void subscribeActual(Observer observer) {
        Subscription subscription = new Subscription(observer, this);
        // onSubscribe runs before add, so an observer may dispose during it; that remove finds
        // nothing, so the check after add removes the subscription again.
        observer.onSubscribe(subscription);
        add(subscription);
        if (subscription.isDisposed()) {
            remove(subscription);
        }
    }

    void add(Subscription subscription) {
        Subscription[] oldArray;
        Subscription[] newArray;
        do {
            oldArray = (Subscription[]) subscribers.get();
            int oldLength = oldArray.length;
            Subscription[] newArray2 = new Subscription[oldLength + 1];
            System.arraycopy(oldArray, 0, newArray2, 0, oldLength);
            newArray2[oldLength] = subscription;
            newArray = newArray2;
        } while (!subscribers.compareAndSet(oldArray, newArray));
    }

    void remove(Subscription subscription) {
        Subscription[] oldArray;
        int i;
        Subscription[] newArray;
        do {
            Subscription[] oldArray2 = (Subscription[]) subscribers.get();
            if (oldArray2 == EMPTY) {
                return;
            }
            int oldLength = oldArray2.length;
            int index = -1;
            i = 0;
            while (true) {
                if (i >= oldLength) {
                    break;
                } else if (oldArray2[i] == subscription) {
                    index = i;
                    break;
                } else {
                    i = i + 1;
                }
            }
            // The subscription is not present, for example because it was disposed during
            // onSubscribe before add, so there is nothing to remove.
            if (0 > index) {
                return;
            }
            if (oldLength == 1) {
                // Removing the last entry returns to EMPTY, so the early exit above applies on the
                // next call.
                newArray = EMPTY;
            } else {
                Subscription[] newArray2 = new Subscription[oldLength - 1];
                System.arraycopy(oldArray2, 0, newArray2, 0, index);
                // Copies the entries after the gap one place to the left; removing index 1 from
                // [A,B,C] gives [A,C].
                System.arraycopy(oldArray2, index + 1, newArray2, index, (oldLength - index) - 1);
                newArray = newArray2;
            }
            oldArray = oldArray2;
        } while (!subscribers.compareAndSet(oldArray, newArray));
    }

    @Override
    public void accept(Object value) {
        if (value == null) {
            throw new NullPointerException("value == null");
        }
        // Iterates one snapshot: observers added during delivery miss this value, and those
        // disposed meanwhile are skipped by Subscription.onNext.
        Subscription[] subscribers = (Subscription[]) this.subscribers.get();
        for (Subscription subscriber : subscribers) {
            subscriber.onNext(value);
        }
    }

    /**
     * The inherited boolean is the disposed flag; compareAndSet in dispose lets only the first
     * call remove the subscription.
     */
    static final class Subscription extends AtomicBoolean implements Disposable {
        private static final long serialVersionUID = 3562861878281475070L;
        final Observer downstream;
        final PublishSubject parent;

        Subscription(Observer downstream, PublishSubject parent) {
            this.downstream = downstream;
            this.parent = parent;
        }

        public void onNext(Object value) {
            if (!get()) {
                downstream.onNext(value);
            }
        }

        @Override
        public boolean isDisposed() {
            return get();
        }

        @Override
        public void dispose() {
            if (compareAndSet(false, true)) {
                parent.remove(this);
            }
        }
    }
}
