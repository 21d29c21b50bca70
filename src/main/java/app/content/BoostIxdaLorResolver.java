/*
 * Turns a boost into a stream of its content items in which each ExerciseGoal first gets the
 * IxdaLor that the repository returns for the goal's exercise id and the boost's language id.
 * expandBoost emits the content list through flatMap. ContentExpander decides what to do with each
 * item, and IxdaLorAttacher sets the loaded template on the goal and hands that same goal back.
 * flatMap merges the inner streams, so items can come out in a different order from the list when
 * the template lookups finish at different times.
 */
package app.content;

import ixdalor.IxdaLorRepository;
import com.torrono.app.content.domain.model.Boost;
import com.torrono.app.content.domain.model.ContentItem;
import com.torrono.app.content.domain.model.ExerciseGoal;
import rx.Observable;
import rx.Single;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BoostIxdaLorResolver {
    private final IxdaLorRepository ixdaLorRepository;

    public BoostIxdaLorResolver(IxdaLorRepository ixdaLorRepository) {
        Intrinsics.checkNotNullParameter(ixdaLorRepository, "ixdaLorRepository");
        this.ixdaLorRepository = ixdaLorRepository;
    }

    /**
     * Static accessor that lets the local ContentExpander class reach the private repository
     * field.
     */
    public static final IxdaLorRepository getIxdaLorRepository(BoostIxdaLorResolver resolver) {
        return resolver.ixdaLorRepository;
    }

    public final Observable expandBoost(final Boost boost) {
        Intrinsics.checkNotNullParameter(boost, "boost");
        Observable contentStream = Observable.from((Iterable) boost.getContent());
        // exercise goals get their goal template attached, other items pass through unchanged
        final class ContentExpander extends Lambda<Observable> implements Function1<ContentItem, Observable> {
            ContentExpander() {
                super(1);
            }

            @Override
            public final Observable invoke(ContentItem it) {
                if (it instanceof ExerciseGoal) {
                    // getTemplateOnce is called once per goal. If that Single fails, flatMap
                    // passes the error on and it ends the whole expanded stream.
                    Single template = BoostIxdaLorResolver.getIxdaLorRepository(BoostIxdaLorResolver.this).getTemplateOnce(((ExerciseGoal) it).getExerciseId(), boost.getLanguageId());
                    final Function1 attacher = new IxdaLorAttacher(it);
                    // The attacher changes the goal in place, so the emitted goal is the same
                    // instance that sits in the boost's content list.
                    return template.map(o -> expandBoost$lambda$0(attacher, o)).toObservable();
                }
                return Observable.just(it);
            }
        }
        final Function1<ContentItem, Observable> function1 = new ContentExpander();
        Observable expanded = contentStream.flatMap(obj -> expandBoost$lambda$1(function1, obj));
        Intrinsics.checkNotNullExpressionValue(expanded, "flatMap(...)");
        return expanded;
    }

    /**
     * Adapter that casts the Kotlin function's result so it can serve as an Rx map function.
     */
    private static final ExerciseGoal expandBoost$lambda$0(Function1 function1, Object obj) {
        return (ExerciseGoal) function1.invoke(obj);
    }

    /**
     * Adapter that casts the Kotlin function's result so flatMap receives an Observable.
     */
    private static final Observable expandBoost$lambda$1(Function1 function1, Object obj) {
        return (Observable) function1.invoke(obj);
    }
}
