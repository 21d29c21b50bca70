/*
 * Only onTextChanged does any work; afterTextChanged and beforeTextChanged exist because
 * TextWatcher requires them and are left empty.
 */
package com.torrono.app.goal.melrerio.presentation.view;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Forwards every change of the title text to the title callback of the child view.
 */
public final class TaskTitleWatcher implements TextWatcher {

    final PlanYourDayChildView view;

    TaskTitleWatcher(PlanYourDayChildView planYourDayChildView) {
        this.view = planYourDayChildView;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // The callback is looked up on each change, so replacing it on the view takes effect at
        // once; when it is null the change is ignored.
        Function1<String, Unit> onTitleModified = this.view.getOnTitleModified();
        if (onTitleModified != null) {
            // String.valueOf copies the whole current text, not just the range given by start and
            // count.
            onTitleModified.invoke(String.valueOf(charSequence));
        }
    }
}
