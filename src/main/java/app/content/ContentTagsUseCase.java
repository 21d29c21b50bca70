/*
 * Streams content tags for the language in the user's settings. monitorLanguageTags maps each
 * settings value to its Language. It passes that stream, the literal "en" and a function reference
 * to the repository's observeTags to LanguageTagStreamsKt.languageTagsStream. That function builds
 * the result and decides how the three are combined.
 */
package app.content;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.common.Language;

import timezone.TimezoneSettings;

public final class ContentTagsUseCase {
    /**
     * RxJava 2 stream of settings values, cast to TimezoneSettings when mapped. Each value must
     * carry a language.
     */
    private final io.reactivex.Observable userSettings;
    private final ContentTagsStream repository;

    public ContentTagsUseCase(io.reactivex.Observable userSettings, ContentTagsStream repository) {
        Intrinsics.checkNotNullParameter(userSettings, "userSettings");
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.userSettings = userSettings;
        this.repository = repository;
    }

    public final io.reactivex.Observable monitorLanguageTags() {
        Function1 userSettingsExtractor = UserSettingsExtractor.INSTANCE;
        // Each settings emission yields a Language, so repeated settings produce repeated
        // languages; nothing here filters duplicates.
        io.reactivex.Observable languageStream = this.userSettings.map(settings -> (Language) userSettingsExtractor.invoke(settings));
        Intrinsics.checkNotNullExpressionValue(languageStream, "map(...)");

        return LanguageTagStreamsKt.languageTagsStream(
            "en",
            languageStream,
            new MonitorContentTagsRef(this.repository)
        );
    }

    /**
     * Stateless, so one shared INSTANCE serves every call.
     */
    static final class UserSettingsExtractor extends Lambda implements Function1 {
        static final UserSettingsExtractor INSTANCE = new UserSettingsExtractor();

        private UserSettingsExtractor() {
            super(1);
        }

        public final Language extractUserSettings(TimezoneSettings userSettings) {
            // A null settings value fails here, with the parameter reported as "it".
            Intrinsics.checkNotNullParameter(userSettings, "it");
            return userSettings.getLanguage();
        }

        public Object invoke(Object object) {
            return this.extractUserSettings((TimezoneSettings) object);
        }
    }

    /**
     * A function reference to observeTags, bound to the repository given here. The name and
     * descriptor string describe that method and should change with its signature.
     */
    static final class MonitorContentTagsRef extends FunctionReferenceImpl implements Function1 {
        /**
         * Arity 1 with the repository bound as receiver, so invoke needs only the language id.
         */
        MonitorContentTagsRef(Object repository) {
            super(1, repository, ContentTagsStream.class, "observeTags", "observeTags(Ljava/lang/String;)Lio/reactivex/Observable;", 0);
        }

        public final io.reactivex.Observable monitorTagsFor(String languageId) {
            Intrinsics.checkNotNullParameter(languageId, "p0");
            // Each call goes to the bound repository. A null language id fails at the check just
            // above, before the repository is reached.
            return ((ContentTagsStream) this.receiver).observeTags(languageId);
        }

        public Object invoke(Object object) {
            return this.monitorTagsFor((String) object);
        }
    }
}
