package timezone;

import app.common.Language;

import nz.Intrinsics;

/**
 * The user's settings as the notification topics read them: the language picks the language topic.
 */
public final class TimezoneSettings {
    private final Language language;

    public TimezoneSettings(Language language) {
        Intrinsics.checkNotNullParameter(language, "language");
        this.language = language;
    }

    public final Language getLanguage() {
        return this.language;
    }
}
