/*
 * Groupie list item that shows one settings card in a MaterialCardBinding and forwards taps on its
 * two buttons to optional callbacks. C wraps the item view in a MaterialCardBinding, x hands that
 * binding to bind, and bind fills the card and attaches the click listeners. Equality and hashing
 * come from the card alone.
 */
package app.settings;

import android.view.View;

import app.ui.binding.MaterialCardBinding;

import nz.p_2;

public final class SettingsCardViewHolder extends com.xwray.groupie.viewbinding.BindableItem {
    private final SettingsCardType card;
    /**
     * Null until setOnFirstClick is called; a tap with no listener does nothing.
     */
    private kotlin.jvm.functions.Function0 onFirstClick;
    private kotlin.jvm.functions.Function0 onSecondClick;

    public SettingsCardViewHolder(long id, SettingsCardType settingsCardType) {
        super(id);
        p_2.g(settingsCardType, "card");
        this.card = settingsCardType;
    }

    private static final void dispatchFirstClick(SettingsCardViewHolder settingsCardViewHolder, View view) {
        p_2.g(settingsCardViewHolder, "this$0");
        kotlin.jvm.functions.Function0 listener = settingsCardViewHolder.onFirstClick;
        if (listener != null) {
            listener.invoke();
        }
    }

    private static final void dispatchSecondClick(SettingsCardViewHolder settingsCardViewHolder, View view) {
        p_2.g(settingsCardViewHolder, "this$0");
        kotlin.jvm.functions.Function0 listener = settingsCardViewHolder.onSecondClick;
        if (listener != null) {
            listener.invoke();
        }
    }

    /**
     * Only SettingsCardState cards (the one card type) get their text and icon set here; others keep what the layout
     * already holds. The listeners read the fields at click time, so setters called after bind
     * still take effect.
     */
    public void bind(MaterialCardBinding binding, int position) {
        p_2.g(binding, "binding");
        if (this.card instanceof SettingsCardType.SettingsCardState) {
            SignOutCardBinder.bindSignOutCard(binding);
        }
        // The secondary button drives onFirstClick and the primary button drives onSecondClick.
        binding.secondaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SettingsCardViewHolder.dispatchFirstClick(SettingsCardViewHolder.this, view);
            }
        });
        binding.primaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SettingsCardViewHolder.dispatchSecondClick(SettingsCardViewHolder.this, view);
            }
        });
    }

    @Override
    protected MaterialCardBinding C(View view) {
        p_2.g(view, "view");
        MaterialCardBinding materialCardBinding = MaterialCardBinding.bind(view);
        p_2.f(materialCardBinding, "bind(...)");
        return materialCardBinding;
    }

    public final void setOnSecondClick(kotlin.jvm.functions.Function0 listener) {
        this.onSecondClick = listener;
    }

    public final void setOnFirstClick(kotlin.jvm.functions.Function0 listener) {
        this.onFirstClick = listener;
    }

    /**
     * Only card is compared; the constructor id and the listeners are ignored, so two items for
     * equal cards are equal even with different ids. A null argument fails instanceof and yields
     * false.
     */
    public boolean equals(Object other) {
        if (!(other instanceof SettingsCardViewHolder)) {
            return false;
        }
        return p_2.b(((SettingsCardViewHolder) other).card, this.card);
    }

    public int hashCode() {
        // Hashes only card, consistent with equals.
        return this.card.hashCode();
    }

    @Override
    public int k() {
        return 2131558714;
    }

    @Override
    public void x(androidx.viewbinding.ViewBinding viewBinding, int position) {
        // Any binding that is not a MaterialCardBinding makes this cast throw ClassCastException.
        bind((MaterialCardBinding) viewBinding, position);
    }
}
