/*
 * Step that maps the store's state to its next state.
 */
package app.middleware;

public interface Action {

    Object process(Object state);
}
