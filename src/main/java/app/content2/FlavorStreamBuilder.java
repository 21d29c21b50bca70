/*
 * Produces the stream of app flavor content for the current language and organization.
 * buildFlavorKeyStream turns the organization repository's stream into flavor keys.
 * buildFlavorStream combines those keys with the language stream and, for each language and key
 * pair, switches to the content observed in the database for that key. If that content stream
 * fails, the failure is logged and the "default" flavor is observed in the same language instead.
 * The static accessors let FlavorErrorHandler and the inner switcher reach the crash logger and
 * the database.
 */
package app.content2;

import app.common.ContentSection;
import app.common.Language;
import app.organization.OrganizationRepository;
import callback.ResultCallback;
import com.google.firebase.database.FirebaseDatabase;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

public final class FlavorStreamBuilder {
    
    private final Observable languageStream;
    private final OrganizationRepository monitorUserOrganizationsStreamBuilder;
    private final FirebaseDatabase database;
    private final ResultCallback crashLogger;
    
    public FlavorStreamBuilder(
            Observable languageStream,
            OrganizationRepository monitorUserOrganizationsStreamBuilder,
            FirebaseDatabase database,
            ResultCallback crashLogger) {
        Intrinsics.checkNotNullParameter(languageStream, "languageStream");
        Intrinsics.checkNotNullParameter(monitorUserOrganizationsStreamBuilder, "monitorUserOrganizationsStreamBuilder");
        Intrinsics.checkNotNullParameter(database, "database");
        Intrinsics.checkNotNullParameter(crashLogger, "crashLogger");
        this.languageStream = languageStream;
        this.monitorUserOrganizationsStreamBuilder = monitorUserOrganizationsStreamBuilder;
        this.database = database;
        this.crashLogger = crashLogger;
    }

    public static final ResultCallback getCrashLogger(FlavorStreamBuilder builder) {
        return builder.crashLogger;
    }

    public static final FirebaseDatabase getDatabase(FlavorStreamBuilder builder) {
        return builder.database;
    }

    /**
     * Maps every organization emission to a flavor key, falling back to "default" when no key is
     * found.
     */
    private final Observable buildFlavorKeyStream() {
        Observable organizations = this.monitorUserOrganizationsStreamBuilder.observeCurrentOrganization();
        Function1 extractFlavor = FlavorKeySelector.INSTANCE;
        Observable result = organizations.map((o) -> extractFlavor.invoke(o));
        Intrinsics.checkNotNullExpressionValue(result, "map(...)");
        return result;
    }

    public final Observable buildFlavorStream() {
        io.reactivex.rxkotlin.Observables observables = io.reactivex.rxkotlin.Observables.INSTANCE;
        // combineLatest emits nothing until both streams have emitted once, then emits a new pair
        // whenever either one changes.
        Observable stream = Observable.combineLatest(this.languageStream, buildFlavorKeyStream(), new FlavorCombiner());
        
        final class FlavorSwitcher extends Lambda implements Function1 {
            FlavorSwitcher() {
                super(1);
            }

            public final ObservableSource streamFor(Pair pair) {
                Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                Language language = (Language) pair.component1();
                String flavorKey = (String) pair.component2();
                // Courses fall back to English when the language has no course translations
                String languageId = language.getTranslations().contains(ContentSection.COURSES) ? language.getId() : "en";
                // The key and the resolved language id come straight from the pair; for example, a
                // language with id "de" that lacks course translations observes flavorKey with
                // "en".
                Observable primary = ContentLoader.observeContent(getDatabase(FlavorStreamBuilder.this), flavorKey, languageId);
                
                // A new handler is created per pair so the log message names the flavor key that
                // failed. doOnError runs the handler before onErrorResumeNext swaps in the default
                // stream. That fallback is requested from ContentLoader when streamFor runs but is
                // subscribed to only after the primary fails, and an error from it reaches the
                // switchMap output.
                Function1 errorHandler = new FlavorErrorHandler(FlavorStreamBuilder.this, flavorKey);
                // On error the "default" flavor is observed instead
                return primary
                        .doOnError(t -> errorHandler.invoke(t))
                        .onErrorResumeNext(ContentLoader.observeContent(getDatabase(FlavorStreamBuilder.this), "default", languageId));
            }

            @Override
            public Object invoke(Object o) {
                return streamFor((Pair) o);
            }
        }
        
        Function1 switcher = new FlavorSwitcher();
        
        // switchMap disposes the previous content stream whenever a new language and key pair
        // arrives, so only content for the latest pair is emitted.
        Observable result = stream.switchMap((o) -> (ObservableSource) switcher.invoke(o));
        Intrinsics.checkNotNullExpressionValue(result, "switchMap(...)");
        return result;
    }
}
