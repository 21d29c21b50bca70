/*
 * Fills a MaterialCardBinding with the fixed title, subtitle, button labels and icon of the
 * settings card shown by SettingsCardViewHolder.
 */
package app.settings;

import app.ui.binding.MaterialCardBinding;

public abstract class SignOutCardBinder {
    public static final void bindSignOutCard(MaterialCardBinding binding) {
        populateSignOutCard(binding);
    }

    private static final void populateSignOutCard(MaterialCardBinding binding) {
        // 0 is View.VISIBLE, so the primary button shows even if the layout hides it.
        binding.primaryButton.setVisibility(0);
        binding.subtitle.setText(binding.getRoot().getResources().getString(2131953037));
        binding.title.setText(binding.getRoot().getContext().getString(2131953034));
        binding.secondaryButton.setText(binding.getRoot().getContext().getString(2131953036));
        binding.primaryButton.setText(binding.getRoot().getContext().getString(2131953035));
        binding.icon.setImageResource(2131231161);
    }
}
