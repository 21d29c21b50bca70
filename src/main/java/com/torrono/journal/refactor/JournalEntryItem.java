/*
 * Groupie list item that shows one journal entry in a JournalEntryView, copying each field of the
 * entry into the view on bind and forwarding clicks to a replaceable listener. The superclass
 * receives the entry's id as the item id, and equality and hash code follow the entry. The
 * listener starts as a no-op, so an item can be bound and clicked before any listener is set.
 */
package com.torrono.journal.refactor;

import android.view.View;

import com.torrono.journal.R;
import com.xwray.groupie.viewbinding.BindableItem;

import viewbinding.JournalEntryViewBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.ixtavio.wheel.BelroDor;

public final class JournalEntryItem extends BindableItem<JournalEntryViewBinding> {
    private final JournalEntry entry;
    /**
     * Kept non-null: the constructor sets a no-op and the setter rejects null.
     */
    private Function0<Unit> onClickListener;

    private static final void dispatchClick(JournalEntryItem this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Uses the listener current at click time, so setting it after binding still takes effect.
        this$0.onClickListener.invoke();
    }

    public JournalEntryItem(JournalEntry entry) {
        // The superclass call runs first, so a null entry fails in getId here before the named
        // check below.
        super(entry.getId());
        Intrinsics.checkNotNullParameter(entry, "entry");
        this.entry = entry;
        // Clicks do nothing until a listener is set.
        this.onClickListener = () -> Unit.INSTANCE;
    }

    @Override
    public int getLayout() {
        return R.layout.journal_entry_view;
    }

    @Override
    public void bind(JournalEntryViewBinding viewBinding, int position) {
        bindEntry(viewBinding, position);
    }

    @Override
    protected JournalEntryViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        JournalEntryViewBinding bind = JournalEntryViewBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(...)");
        return bind;
    }

    public final void setOnClickListener(Function0<Unit> listener) {
        // Null is rejected, which keeps dispatchClick free of a null check.
        Intrinsics.checkNotNullParameter(listener, "<set-?>");
        this.onClickListener = listener;
    }

    public void bindEntry(JournalEntryViewBinding viewBinding, int position) {
        Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
        JournalEntryView journalEntryView = viewBinding.journalEntryView;
        journalEntryView.setTitle(this.entry.getTitle());
        journalEntryView.setTime(this.entry.getTime());
        journalEntryView.setTitle2(this.entry.getTitle2());
        journalEntryView.setBody(this.entry.getBody());
        journalEntryView.setBodyAuthor(this.entry.getBodyAuthor());
        journalEntryView.setImage(this.entry.getImageUrl());
        journalEntryView.setTags(this.entry.getTags());
        JournalEntry.IxtaVio ixtaVio = this.entry.getIxtaVio();
        // Both assessments are null when the entry has no IxtaVio part; otherwise they come from
        // that part.
        BelroDor assessment = ixtaVio != null ? ixtaVio.getAssessment() : null;
        JournalEntry.IxtaVio ixtaVio2 = this.entry.getIxtaVio();
        journalEntryView.setAssessment(assessment, ixtaVio2 != null ? ixtaVio2.getPreviousAssessment() : null);
        // Set on the entry view itself and replaced on every bind, so a recycled view never keeps
        // another item's listener.
        journalEntryView.setOnClickListener(view -> dispatchClick(this, view));
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality depends only on the entry, consistent with hashCode.
        if (!(other instanceof JournalEntryItem) || !Intrinsics.areEqual((Object) this.entry, (Object) ((JournalEntryItem) other).entry)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.entry.hashCode();
    }

    @Override
    public String toString() {
        return "JournalEntryItem(entry=" + this.entry + ")";
    }
}
