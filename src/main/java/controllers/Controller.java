/*
 * Extends the Conductor controller with an AndroidX lifecycle. It routes view creation, view
 * teardown and state restore to subclass hooks. A listener registered in the instance initializer
 * moves the lifecycle registry as Conductor reports context, attach, detach and destroy, so
 * lifecycle-aware observers can follow the controller. Subclasses must supply onCreateView2; the
 * other two hooks are optional.
 */
package controllers;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * The app's base over Conductor's Controller: view creation and teardown and the restored
 * instance state reach subclasses as onCreateView2, onDestroyView2 and restoreSavedState.
 */
public abstract class Controller extends com.bluelinelabs.conductor.Controller implements LifecycleOwner {
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

    // The controller's own lifecycle: created with its first context, started while attached, destroyed with it.
    {
        // Only ON_CREATE, ON_RESUME, ON_STOP and ON_DESTROY are sent. LifecycleRegistry dispatches
        // the skipped ON_START and ON_PAUSE steps to observers as it moves between states.
        addLifecycleListener(new LifecycleListener() {
            @Override
            public void postContextAvailable(com.bluelinelabs.conductor.Controller controller, Context context) {
                lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            }

            @Override
            public void postAttach(com.bluelinelabs.conductor.Controller controller, View view) {
                lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
            }

            @Override
            public void preDetach(com.bluelinelabs.conductor.Controller controller, View view) {
                lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            }

            @Override
            public void preDestroy(com.bluelinelabs.conductor.Controller controller) {
                lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
            }
        });
    }

    protected Controller() {
        super();
    }

    protected Controller(Bundle args) {
        super(args);
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    protected abstract View onCreateView2(LayoutInflater inflater, ViewGroup container, Bundle savedViewState);

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedViewState) {
        return onCreateView2(inflater, container, savedViewState);
    }

    protected void onDestroyView2(View view) {
    }

    @Override
    protected void onDestroyView(View view) {
        // The super call runs first, so the hook receives the view after Conductor's own teardown.
        super.onDestroyView(view);
        onDestroyView2(view);
    }

    protected void restoreSavedState(Bundle savedInstanceState) {
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // The subclass hook runs after Conductor has restored its own state from the bundle.
        super.onRestoreInstanceState(savedInstanceState);
        restoreSavedState(savedInstanceState);
    }
}
