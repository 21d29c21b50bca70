/*
 * Function reference bound to a JournalEntryScreenView that takes a menu item int and passes it,
 * with that view, to dispatchMenuItem.
 */
package com.torrono.app.journal.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class MenuItemClickHandler extends FunctionReferenceImpl implements Function1 {
    MenuItemClickHandler(Object obj) {
        // The name and signature strings describe the referenced handleMenuItemClick(int) for the
        // reference's equality and description.
        super(1, obj, JournalEntryScreenView.class, "handleMenuItemClick", "handleMenuItemClick(I)V", 0);
    }

    public final void invokeMenuItemClick(int p1) {
        JournalEntryScreenView.dispatchMenuItem((JournalEntryScreenView) this.receiver, p1);
    }

    @Override
    public Object invoke(Object obj) {
        // The boxed argument is read through Number, so a non-numeric argument throws
        // ClassCastException.
        invokeMenuItemClick(((Number) obj).intValue());
        return Unit.INSTANCE;
    }
}
