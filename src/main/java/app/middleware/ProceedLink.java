/*
 * Node of a middleware chain. proceed2 runs the middleware at index with a new link for index plus
 * one that carries the given action, so each middleware passes the action on through its link. An
 * index past the list end raises AssertionError.
 */
package app.middleware;

import java.util.List;

final class ProceedLink implements Store.Middleware.MiddlewareChain {
    private final Action action;
    private int callCount;
    private final int index;
    private final List middlewares;
    private final Store store;

    ProceedLink(Store store, Action action, List list, int index) {
        this.store = store;
        this.action = action;
        this.middlewares = list;
        this.index = index;
    }

    @Override
    public Action getAction() {
        return this.action;
    }

    @Override
    public void proceed2(Action newAction) {
        if (this.index >= this.middlewares.size()) {
            throw new AssertionError();
        }
        this.callCount++;
        if (this.callCount > 1) {
            Object obj = this.middlewares.get(this.index - 1);
            throw new IllegalStateException(new StringBuilder("middleware ").append(obj).append(" must call proceed() exactly once").toString());
        }
        ProceedLink nextLink = new ProceedLink(this.store, newAction, this.middlewares, this.index + 1);
        Store.Middleware middleware = (Store.Middleware) this.middlewares.get(this.index);
        middleware.intercept(nextLink);
        // The last middleware is exempt from the exactly-once check; Store places
        // ReducerMiddleware there, and it never calls proceed.
        if (this.index + 1 < this.middlewares.size() && nextLink.callCount != 1) {
            throw new IllegalStateException(new StringBuilder("middleware ").append(middleware).append(" must call proceed() exactly once").toString());
        }
    }
}
