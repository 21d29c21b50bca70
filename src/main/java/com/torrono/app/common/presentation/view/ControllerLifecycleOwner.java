/*
 * Gives a Conductor controller's view an AndroidX Lifecycle. A LifecycleRegistry moves through
 * create, start and resume, pause and stop, and destroy as the controller creates, attaches,
 * detaches and destroys its view. Observers on getLifecycle therefore follow the view rather than
 * the controller. The listener removes itself after destroy, so one owner covers one view
 * lifetime.
 */
package com.torrono.app.common.presentation.view;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.bluelinelabs.conductor.Controller;

import nz.Intrinsics;

public final class ControllerLifecycleOwner implements LifecycleOwner {
    private final LifecycleRegistry registry;

    @Override
    public Lifecycle getLifecycle() {
        return this.registry;
    }

    // Drives the lifecycle from the controller's view callbacks
    public ControllerLifecycleOwner(final Controller lifecycleController) {
        Intrinsics.g(lifecycleController, "lifecycleController");
        // The registry names this view lifecycle owner as its owner.
        this.registry = new LifecycleRegistry(this);
        // The anonymous listener is the only thing that moves the registry. Nothing else in this
        // class sends events.
        lifecycleController.addLifecycleListener(new Controller.LifecycleListener() {
            @Override
            public void postCreateView(Controller controller, View view) {
                Intrinsics.g(controller, "controller");
                Intrinsics.g(view, "view");
                // Sent after the view exists, so observers that see ON_CREATE can rely on the view
                // being built.
                ControllerLifecycleOwner.this.registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            }

            @Override
            public void postAttach(Controller controller, View view) {
                Intrinsics.g(controller, "controller");
                Intrinsics.g(view, "view");
                // Start and resume are sent together, so this owner is never left started but not
                // resumed. For example, an observer waiting for STARTED gets it during the same
                // attach that reaches RESUMED.
                ControllerLifecycleOwner.this.registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
                ControllerLifecycleOwner.this.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
            }

            @Override
            public void preDetach(Controller controller, View view) {
                Intrinsics.g(controller, "controller");
                Intrinsics.g(view, "view");
                // Mirrors postAttach in reverse. After a detach the state is CREATED, and a later
                // postAttach moves it back to RESUMED.
                ControllerLifecycleOwner.this.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                ControllerLifecycleOwner.this.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            }

            @Override
            public void preDestroyView(Controller controller, View view) {
                Intrinsics.g(controller, "controller");
                Intrinsics.g(view, "view");
                // ON_DESTROY is the last event this listener sends, before it removes itself.
                ControllerLifecycleOwner.this.registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
                // After removal, a view that the same controller creates later gets no events from
                // this owner. A new owner is needed for that view.
                lifecycleController.removeLifecycleListener(this);
            }
        });
    }
}
