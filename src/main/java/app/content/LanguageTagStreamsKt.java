/*
 * Turns a stream of languages into a stream of content tags. Each emitted Language goes through a
 * local mapper that picks either the language's own id or the fallback id and opens the tag stream
 * for it. switchMap unsubscribes from the previous language's tag stream whenever a new language
 * arrives. Each Resource on a tag stream then passes through TagsOptionMapper, also with
 * switchMap, and becomes a one-item Observable of its value.
 */
package app.content;

import app.common.ContentSection;
import app.common.Language;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

public abstract class LanguageTagStreamsKt {
    /**
     * Creates a stream of the current language's content tags.
     *
     * <p>For every language emitted by <em>currentLanguageStream</em>, switches to the stream returned by
     * <em>monitorTagsForLanguage</em>. Languages without content tags use <em>fallbackLanguage</em> instead.
     */
    public static final Observable languageTagsStream(
            String fallbackLanguage,
            Observable currentLanguageStream,
            Function1<String, Observable> monitorTagsForLanguage) {
        Intrinsics.checkNotNullParameter(fallbackLanguage, "fallbackLanguage");
        Intrinsics.checkNotNullParameter(currentLanguageStream, "currentLanguageStream");
        Intrinsics.checkNotNullParameter(monitorTagsForLanguage, "monitorTagsForLanguage");
        final class LanguageTagsMapper extends Lambda implements Function1 {
            LanguageTagsMapper() {
                super(1);
            }

            public final ObservableSource mapLanguage(Language language) {
                Intrinsics.checkNotNullParameter(language, "language");
                String languageId;
                // Only a language whose translations include CONTENT_TAGS uses its own id. A
                // language without that section asks monitorTagsForLanguage for the
                // fallbackLanguage tags instead.
                if (language.getTranslations().contains(ContentSection.CONTENT_TAGS)) {
                    languageId = language.getId();
                } else {
                    languageId = fallbackLanguage;
                }
                Observable tags = (Observable)monitorTagsForLanguage.invoke(languageId);
                Function1 mapper = TagsOptionMapper.INSTANCE;
                // TagsOptionMapper throws for a Resource.Empty. The exception surfaces as an
                // onError here and ends the stream downstream.
                return tags.switchMap(it -> invokeMapper(mapper, it));
            }

            @Override
            public Object invoke(Object o) {
                return mapLanguage((Language) o);
            }
        }
        Function1 mapper = new LanguageTagsMapper();
        Observable tags = currentLanguageStream.switchMap(it -> invokeMapper(mapper, it));
        Intrinsics.checkNotNullExpressionValue(tags, "switchMap(...)");
        return tags;
    }

    /**
     * Shared adapter that lets both switchMap lambdas call a Function1 and cast its result to
     * ObservableSource. A null value fails the parameter check before the mapper runs.
     */
    private static final ObservableSource invokeMapper(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (ObservableSource) mapper.invoke(value);
    }
}
