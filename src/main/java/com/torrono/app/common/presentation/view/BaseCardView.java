/*
 * Card base view that inflates a fixed layout holding a title, an action button and a content
 * container, then lets subclasses fill the container. The three child views come from kotterknife
 * bindView delegates, and each is read with the matching KProperty from delegatedProperties. A
 * click on the action button runs whatever onButtonClicked holds at click time. inflateContent and
 * setContent both empty the container first, so new content replaces the old.
 */
package com.torrono.app.common.presentation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;

import nz.Intrinsics;
import nz.i0_2;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import kotterknife.ButterKnifeKt;

public abstract class BaseCardView extends FrameLayout {
    /**
     * Null means clicks do nothing. It is read on each click, so it can be changed after
     * construction.
     */
    private Function0 onButtonClicked;
    /**
     * The view is looked up in this card's children on first read, so it is only found after the
     * constructor's inflate.
     */
    private final ReadOnlyProperty titleView$delegate = ButterKnifeKt.bindView(this, 2131363053);
    private final ReadOnlyProperty actionButton$delegate = ButterKnifeKt.bindView(this, 2131361999);
    private final ReadOnlyProperty contentContainer$delegate = ButterKnifeKt.bindView(this, 2131362528);
    /**
     * Order must match the getters: index 0 is the title, 1 the action button and 2 the content
     * container.
     */
    static final KProperty[] delegatedProperties;

    public final Function0 getOnButtonClicked() {
        return this.onButtonClicked;
    }

    public final void setOnButtonClicked(Function0 onButtonClicked) {
        this.onButtonClicked = onButtonClicked;
    }

    /**
     * Reads the TextView every time. No separate title is stored.
     */
    public final String getTitle() {
        return this.getTitleView().getText().toString();
    }

    public final void setTitle(String value) {
        Intrinsics.g(value, "value");
        this.getTitleView().setText(value);
    }

    private final TextView getTitleView() {
        return (TextView)this.titleView$delegate.getValue(this, delegatedProperties[0]);
    }

    private final ImageButton getActionButton() {
        return (ImageButton)this.actionButton$delegate.getValue(this, delegatedProperties[1]);
    }

    /**
     * false uses GONE rather than INVISIBLE, so the hidden button takes no layout space.
     */
    public final void setButtonVisible(boolean value) {
        if (value) {
            this.getActionButton().setVisibility(View.VISIBLE);
        } else {
            this.getActionButton().setVisibility(View.GONE);
        }

    }

    private final ViewGroup getContentContainer() {
        return (ViewGroup)this.contentContainer$delegate.getValue(this, delegatedProperties[2]);
    }

    /**
     * Applies only to the content container, in pixels as View.setMinimumHeight expects.
     */
    protected final void setContentMinimumHeight(int value) {
        this.getContentContainer().setMinimumHeight(value);
    }

    public BaseCardView(Context context, AttributeSet attributes) {
        super(context, attributes);
        Intrinsics.g(context, "context");
        Intrinsics.g(attributes, "attributes");
        // Must come before getActionButton below, because the bound views only exist once this
        // layout is inflated into the card.
        inflate(this.getContext(), 2131558833, this);
        this.getActionButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The listener is fetched on each click rather than captured here, so later
                // setOnButtonClicked calls take effect.
                Function0 listener = BaseCardView.this.getOnButtonClicked();
                if (listener != null) {
                    listener.invoke();
                }

            }
        });
    }

    /**
     * Clears old content, then inflates layoutResource into the container. With a non-null root,
     * inflate returns that root, so the value returned is the container itself, not the new child.
     */
    protected final View inflateContent(int layoutResource) {
        this.getContentContainer().removeAllViews();
        View view = inflate(this.getContext(), layoutResource, this.getContentContainer());
        Intrinsics.f(view, "inflate(...)");
        return view;
    }

    /**
     * View.addView throws IllegalStateException if the view already has a parent, so pass a
     * detached view.
     */
    protected final void setContent(View view) {
        Intrinsics.g(view, "view");
        this.getContentContainer().removeAllViews();
        this.getContentContainer().addView(view);
    }

    static {
        // Built once for the class. Each entry names a property and the getter signature that its
        // delegate is read with.
        delegatedProperties = new KProperty[]{i0_2.g(new PropertyReference1Impl(BaseCardView.class, "titleView", "getTitleView()Landroid/widget/TextView;", 0)), i0_2.g(new PropertyReference1Impl(BaseCardView.class, "actionButton", "getActionButton()Landroid/widget/ImageButton;", 0)), i0_2.g(new PropertyReference1Impl(BaseCardView.class, "contentContainer", "getContentContainer()Landroid/view/ViewGroup;", 0))};
    }
}
