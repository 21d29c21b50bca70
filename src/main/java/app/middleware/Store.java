/*
 * Single-state store that queues dispatched actions and runs them one at a time through a
 * middleware chain. The chain starts with CoreMiddleware, continues with the given middlewares and
 * ends with ReducerMiddleware, which replaces state with the action's result. CoreMiddleware
 * proceeds first and notifies subscribers afterwards, so they see the reduced state. Dispatching
 * from inside a subscriber or middleware only queues the action, and the running drain handles it
 * once the current one finishes.
 */
package app.middleware;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class Store {
    private final List middlewares;
    private final AtomicBoolean dispatching;
    private final Queue pending;
    private final List subscribers;
    private Object state;

    public interface Subscriber {
        void onChange(Object obj);
    }

    public interface Middleware {
        void intercept(MiddlewareChain chain);

        interface MiddlewareChain {
            Action getAction();

            void proceed2(Action action);
        }
    }

    private class CoreMiddleware implements Middleware {

        @Override
        public void intercept(MiddlewareChain chain) {
            chain.proceed2(chain.getAction());
            for (Subscriber subscriber : (List<Subscriber>) subscribers) {
                subscriber.onChange(state);
            }
        }
    }

    private class ReducerMiddleware implements Middleware {

        @Override
        public void intercept(MiddlewareChain chain) {
            state = chain.getAction().process(state);
        }
    }

    public Store(Object initialState, Middleware... middlewares) {
        this.middlewares = new ArrayList();
        // Copy-on-write, so subscribers may unsubscribe while CoreMiddleware iterates over them.
        subscribers = new CopyOnWriteArrayList();
        pending = new LinkedList();
        dispatching = new AtomicBoolean(false);
        state = initialState;
        this.middlewares.add(new CoreMiddleware());
        this.middlewares.addAll(Arrays.asList(middlewares));
        this.middlewares.add(new ReducerMiddleware());
    }

    private void drain() {
        dispatching.set(true);
        try {
            while (!pending.isEmpty()) {
                Action action = (Action) pending.poll();
                new ProceedLink(this, action, middlewares, 0).proceed2(action);
            }
        } finally {
            dispatching.set(false);
        }
    }

    /**
     * synchronized is reentrant, so a nested dispatch on the same thread finds dispatching set and
     * leaves its action for the loop in drain. Actions run in FIFO order.
     */
    public synchronized void dispatch(Action action) {
        pending.add(action);
        if (dispatching.get()) {
            return;
        }
        drain();
    }

    public Object getState() {
        return state;
    }

    /**
     * The new subscriber gets the current state at once, before any queued action runs.
     */
    public synchronized void subscribe(Subscriber subscriber) {
        subscribers.add(subscriber);
        // Actions dispatched from this first onChange are queued, then run by the drain below,
        // or by the drain already running.
        boolean nested = dispatching.getAndSet(true);
        try {
            subscriber.onChange(getState());
        } finally {
            dispatching.set(nested);
        }
        if (!nested) {
            drain();
        }
    }

    public void unsubscribe(Subscriber subscriber) {
        subscribers.remove(subscriber);
    }
}
