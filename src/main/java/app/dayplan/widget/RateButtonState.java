/*
 * Value holder pairing a button id with a rate. Equality, hashing and the string form all use both
 * fields, so two states are equal only when id and rate both match.
 */
package app.dayplan.widget;

public final class RateButtonState {
    private int buttonId;
    private int rate;

    public RateButtonState(int buttonId, int rate) {
        this.buttonId = buttonId;
        this.rate = rate;
    }

    public final int getButtonId() {
        return this.buttonId;
    }

    public final int getRate() {
        return this.rate;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RateButtonState)) {
            return false;
        }
        RateButtonState state = (RateButtonState) other;
        if (this.buttonId != state.buttonId) {
            return false;
        }
        return this.rate == state.rate;
    }

    @Override
    public int hashCode() {
        // Example: buttonId 2 and rate 3 give 2*31+3 = 65. Large ids simply wrap on int overflow.
        return (this.buttonId * 31) + this.rate;
    }

    @Override
    public String toString() {
        return "RateButton(id=" + this.buttonId + ", rate=" + this.rate + ")";
    }
}
