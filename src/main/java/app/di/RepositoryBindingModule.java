/*
 * Binds Firebase-backed repositories to the interfaces the rest of the app depends on, and builds
 * a shared template content stream. Each bind method returns its argument unchanged, upcast to
 * ContentCache, ContentRepository or ContentStreams, and the factories in this package wrap these
 * methods as providers.
 */
package app.di;

import app.content2.TemplatesContentStream;
import nz.Intrinsics;
import io.reactivex.Observable;
import app.content.firebase.FirebaseContentFeedbackRepository;
import app.content.firebase.FirebaseContentRepository;
import app.content.firebase.FirebaseUserProgressRepository;
import app.content5.ContentCache;
import app.content5.ContentRepository;
import app.content5.ContentStreams;

public final class RepositoryBindingModule {
    public final Observable provideObneVanStream(TemplatesContentStream templatesContentStream) {
        Intrinsics.g(templatesContentStream, "obneVanStreamBuilder");
        // replay(1).autoConnect() lets all subscribers share one upstream subscription, which
        // starts at the first subscriber. A later subscriber first receives the most recent item.
        // Each call to this method builds a separate shared stream.
        Observable observable = templatesContentStream.buildStream().replay(1).autoConnect();
        Intrinsics.f(observable, "autoConnect(...)");
        return observable;
    }

    /**
     * Returns the same repository object as ContentCache, with no wrapping or copying.
     */
    public final ContentCache bindRepositoryC(FirebaseContentRepository firebaseContentRepository) {
        Intrinsics.g(firebaseContentRepository, "repository");
        return firebaseContentRepository;
    }

    public final ContentRepository bindRepositoryA(FirebaseContentFeedbackRepository firebaseContentFeedbackRepository) {
        Intrinsics.g(firebaseContentFeedbackRepository, "repository");
        return firebaseContentFeedbackRepository;
    }

    public final ContentStreams bindRepositoryB(FirebaseUserProgressRepository firebaseUserProgressRepository) {
        Intrinsics.g(firebaseUserProgressRepository, "repository");
        return firebaseUserProgressRepository;
    }
}
