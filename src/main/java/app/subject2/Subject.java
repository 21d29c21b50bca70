package app.subject2;

import cy.Consumer;

import ux.Observable;

/**
 * An Observable that can also be fed values through accept.
 */
public abstract class Subject extends Observable implements Consumer {
    public Subject() {
    }

    @Override
    public abstract void accept(Object obj);
}
