/*
 * Stateless singleton that maps a TimezoneSettings to its Language for CoursesLanguageSource. A
 * null settings value makes the parameter check throw.
 */
package app.content;

import app.common.Language;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import timezone.TimezoneSettings;

final class CoursesLanguageExtractor extends Lambda<Language> implements Function1<TimezoneSettings, Language> {
    public static final CoursesLanguageExtractor INSTANCE = new CoursesLanguageExtractor();

    CoursesLanguageExtractor() {
        super(1);
    }

    @Override
    public final Language invoke(TimezoneSettings it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getLanguage();
    }
}
