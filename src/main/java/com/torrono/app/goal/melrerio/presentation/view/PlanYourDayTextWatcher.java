package com.torrono.app.goal.melrerio.presentation.view;

import android.text.Editable;
import android.text.TextWatcher;

import nz.Intrinsics;

public final class PlanYourDayTextWatcher implements TextWatcher {
    final PlanYourDayAddView view;

    PlanYourDayTextWatcher(PlanYourDayAddView planYourDayAddView) {
        this.view = planYourDayAddView;
    }

    /**
     * Add button is highlighted only while the field has text. Any character, even a space,
     * highlights it, and clearing the field unhighlights it again.
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Intrinsics.g(charSequence, "text");
        if (charSequence.length() == 0) {
            PlanYourDayAddView.addButtonOf(this.view).unhighlight();
        } else {
            PlanYourDayAddView.addButtonOf(this.view).highlight();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Intrinsics.g(charSequence, "text");
    }

    @Override
    public void afterTextChanged(Editable editable) {
        Intrinsics.g(editable, "text");
    }
}
