/*
 * Immutable state for a PIN code screen: a title, a dot count, and whether the delete menu button
 * shows. copy builds a new instance from three explicit values, and copy$default fills unspecified
 * values from an existing instance. equals, hashCode and toString all cover the same three fields.
 */
package app.pincode;

import kotlin.jvm.internal.Intrinsics;

public final class PinCodeViewModel {

    private final String title;
    /**
     * The dot count is stored as given, with no range check.
     */
    private final int numberOfDots;
    private final boolean showDeleteMenuButton;

    public PinCodeViewModel(String title, int numberOfDots, boolean showDeleteMenuButton) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.numberOfDots = numberOfDots;
        this.showDeleteMenuButton = showDeleteMenuButton;
    }

    // Each set bit in mask keeps the current value of the matching property instead of the argument.
    public static PinCodeViewModel copy$default(PinCodeViewModel pinCodeViewModel, String title, int numberOfDots, boolean showDeleteMenuButton, int mask, Object marker) {
        // With mask 5 (bits 1 and 4), title and showDeleteMenuButton come from the existing
        // instance and numberOfDots comes from the argument.
        if ((mask & 1) != 0) {
            title = pinCodeViewModel.title;
        }
        if ((mask & 2) != 0) {
            numberOfDots = pinCodeViewModel.numberOfDots;
        }
        if ((mask & 4) != 0) {
            showDeleteMenuButton = pinCodeViewModel.showDeleteMenuButton;
        }
        // Going through copy means the title null check still applies after the defaults are
        // filled in.
        return pinCodeViewModel.copy(title, numberOfDots, showDeleteMenuButton);
    }

    /**
     * Always returns a new object, even when every value matches the current one.
     */
    public final PinCodeViewModel copy(String title, int numberOfDots, boolean showDeleteMenuButton) {
        Intrinsics.checkNotNullParameter(title, "title");
        return new PinCodeViewModel(title, numberOfDots, showDeleteMenuButton);
    }

    public final int getNumberOfDots() {
        return this.numberOfDots;
    }

    public final boolean getShowDeleteMenuButton() {
        return this.showDeleteMenuButton;
    }

    public final String getTitle() {
        return this.title;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PinCodeViewModel)) {
            return false;
        }
        PinCodeViewModel pinCodeViewModel = (PinCodeViewModel) object;
        if (!Intrinsics.areEqual(this.title, pinCodeViewModel.title)) {
            return false;
        }
        if (this.numberOfDots != pinCodeViewModel.numberOfDots) {
            return false;
        }
        return this.showDeleteMenuButton == pinCodeViewModel.showDeleteMenuButton;
    }

    public int hashCode() {
        // Combines the title, dot count and flag hashes with multiplier 31, covering the same
        // fields that equals compares.
        return (((this.title.hashCode() * 31) + Integer.hashCode(this.numberOfDots)) * 31) + Boolean.hashCode(this.showDeleteMenuButton);
    }

    public String toString() {
        return "PinCodeViewModel(title=" + this.title + ", numberOfDots=" + this.numberOfDots + ", showDeleteMenuButton=" + this.showDeleteMenuButton + ')';
    }
}
