/*
 * Value object holding a text and a color, created through Builder, which rejects a missing color.
 * The text may be null. After build the color is known to be non-empty, and equals and hashCode
 * rely on that.
 */
package app.text2;

import android.text.TextUtils;

public class TextModel {

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private String text;
        private String color;

        public Builder setColor(String color) {
            this.color = color;
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public TextModel build() {
            // TextUtils.isEmpty treats both null and "" as missing, so setColor("") still makes
            // build throw.
            if (TextUtils.isEmpty(color)) {
                throw new IllegalArgumentException("Text model must have a color");
            }
            // A null text is allowed here and flows into equals and hashCode.
            return new TextModel(text, color);
        }

    }

    private final String text;
    private final String color;

    private TextModel(String text, String color) {
        this.text = text;
        this.color = color;
    }

    public String getColor() {
        return color;
    }

    public String getText() {
        return text;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof TextModel)) return false;
        TextModel cmp = (TextModel) o;

        // Unequal hashes return false early, before any field comparison.
        if (this.hashCode() != cmp.hashCode()) {
            return false;
        }

        // A null text matches only a null text, and a non-null text is compared with equals.
        if ((text == null && cmp.text != null)
                || (text != null && !text.equals(cmp.text))) {
            return false;
        }
        // color cannot be null here, because build rejects an empty or null color.
        if (!color.equals(cmp.color)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Sums both hashes, and with a null text only the color hash counts, so equal models
        // always hash the same.
        return text != null
                ? text.hashCode() + color.hashCode()
                : color.hashCode();
    }

}
