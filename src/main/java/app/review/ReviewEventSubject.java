package app.review;

import nz.p_2;

import ux.q_2;

import zy.x_2;

public final class ReviewEventSubject {
    private final vj.c_2 subject;

    public ReviewEventSubject() {
        vj.c_2 relay = vj.c_2.R0();
        p_2.f(relay, "create(...)");
        this.subject = relay;
    }

    /**
     * Every emit pushes the same Unit value; only the fact that an event happened carries meaning.
     */
    public final void emit() {
        this.subject.accept(x_2.a);
    }

    public final q_2 events() {
        return this.subject;
    }
}
