package app.transition;

import android.view.View;
import android.view.ViewGroup;

import d4.w_2;
import d4.y_2;

import t6.f_2;

public abstract class ViewTransition extends f_2 {
    private boolean started;

    protected abstract w_2 createAnimator(ViewGroup container, View from, View to, boolean isPush);

    public void j(f_2 previousHandler, t6.e_2 router) {
        super.j(previousHandler, router);
        started = true;
    }

    public void l(ViewGroup container, final View from, final View to, boolean isPush, final d_2 completion) {
        // After j has run, views are left untouched and completion fires at once.
        if (started) {
            completion.a();
            return;
        }
        w_2 transition = createAnimator(container, from, to, isPush);
        // Completion fires on both finish and cancel, so the caller is released either way.
        transition.b(new w_2.g_2() {

            @Override
            public void a(w_2 finished) {
                completion.a();
            }

            @Override
            public void b(w_2 other) {

            }

            @Override
            public void c(w_2 other) {

            }

            @Override
            public void d(w_2 other) {

            }

            @Override
            public void e(w_2 cancelled) {
                completion.a();
            }
        });
        y_2.b(container, transition);
        // The outgoing view is always removed on pop, and on push only when m() allows; here m()
        // is true.
        if (from != null && (!isPush || m())) {
            container.removeView(from);
        }
        // addView throws for a view that already has a parent, hence the check.
        if (to != null && to.getParent() == null) {
            container.addView(to);
        }
    }

    @Override
    public boolean m() {
        return true;
    }
}
