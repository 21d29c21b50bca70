package controllers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The app's base over Conductor's Controller: view creation and teardown and the restored
 * instance state reach subclasses as onCreateView2, onDestroyView2 and restoreSavedState.
 */
public abstract class Controller extends com.bluelinelabs.conductor.Controller {
    protected Controller() {
        super();
    }

    protected Controller(Bundle args) {
        super(args);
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
        super.onDestroyView(view);
        onDestroyView2(view);
    }

    protected void restoreSavedState(Bundle savedInstanceState) {
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        restoreSavedState(savedInstanceState);
    }
}
