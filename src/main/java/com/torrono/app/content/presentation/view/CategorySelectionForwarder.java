/*
 * Forwards a course and a transition name to whatever callback the category view holds when
 * called, and returns Unit so the object can act as a Kotlin two-argument function.
 */
package com.torrono.app.content.presentation.view;

import com.torrono.app.content.domain.model.Course;

import kotlin.jvm.functions.Function2;

import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class CategorySelectionForwarder extends Lambda implements Function2 {
    final CategoryView view;

    public final void onCategorySelected(Course course, String str) {
        Intrinsics.g(course, "course");
        Intrinsics.g(str, "transitionName");
        // The callback is read again on each call, so one swapped in on the view later is the one
        // used; with none set, the selection is dropped.
        Function2 callback = this.view.getCallback();
        if (callback != null) {
            callback.invoke(course, str);
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        onCategorySelected((Course) obj, (String) obj2);
        return Unit.INSTANCE;
    }

    CategorySelectionForwarder(CategoryView categoryView) {
        super(2);
        this.view = categoryView;
    }
}
