/*
 * Builds an Observable of database objects whose references come from two inputs. The latest list
 * from firstStream and the latest AppFlavor from secondStream are merged by refsSet into one Set
 * of references. Each new set is fetched from Firebase with DatabaseExtensionsKt.fetchAll using
 * objectConverter. Through switchMap, a newer set replaces the fetch for an older one, so only
 * results for the current references are emitted.
 */
package app.content2;

import com.torrono.app.util.extensions.DatabaseExtensionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class ContentRefsCombiner {

    public static final io.reactivex.Observable combineStreams(
            com.google.firebase.database.FirebaseDatabase firebaseDatabase,
            io.reactivex.Observable firstStream,
            kotlin.jvm.functions.Function1 firstMapper,
            io.reactivex.Observable secondStream,
            kotlin.jvm.functions.Function1 secondMapper,
            kotlin.jvm.functions.Function2 objectConverter) {
        return switchRefs(firebaseDatabase, firstStream, firstMapper, secondStream, secondMapper, objectConverter);
    }

    private static final io.reactivex.Observable switchRefs(
            final com.google.firebase.database.FirebaseDatabase firebaseDatabase,
            io.reactivex.Observable firstStream,
            final kotlin.jvm.functions.Function1 firstMapper,
            io.reactivex.Observable secondStream,
            final kotlin.jvm.functions.Function1 secondMapper,
            final kotlin.jvm.functions.Function2 objectConverter) {
        // Touches the combine helper singleton; the value itself is unused.
        io.reactivex.rxkotlin.Observables combineHelper = io.reactivex.rxkotlin.Observables.INSTANCE;
        // combineLatest emits nothing until both streams have emitted once, then recomputes the
        // set whenever either emits; firstStream must emit a List and secondStream an AppFlavor,
        // or the casts below throw.
        io.reactivex.Observable refs = io.reactivex.Observable.combineLatest(firstStream, secondStream,
                new io.reactivex.functions.BiFunction() {
                    @Override
                    public final Object apply(Object firstItems, Object flavor) {
                        return refsSet(firstMapper, secondMapper, (List) firstItems, (AppFlavor) flavor);
                    }
                });
        // Local Function1 capturing firebaseDatabase and objectConverter, so each reference set
        // can be turned into a fetch Observable.
        final class RefsFetcher
                extends kotlin.jvm.internal.Lambda
                implements kotlin.jvm.functions.Function1 {
            RefsFetcher() {
                super(1);
            }

            public final io.reactivex.ObservableSource fetch(Set refs) {
                nz.p_2.g(refs, "refs");
                return DatabaseExtensionsKt.fetchAll(firebaseDatabase, (Collection) refs, objectConverter);
            }

            @Override
            public Object invoke(Object o) {
                return fetch((Set) o);
            }
        }

        kotlin.jvm.functions.Function1 function1 = new RefsFetcher();
        // switchMap disposes the subscription to the previous fetchAll when a new set arrives, so
        // results for stale references don't interleave with current ones.
        io.reactivex.Observable map = refs.switchMap(value -> applyRefsMapper(function1, value));
        nz.p_2.f(map, "switchMap(...)");
        return map;
    }

    private static final io.reactivex.ObservableSource applyRefsMapper(kotlin.jvm.functions.Function1 mapper, Object value) {
        nz.p_2.g(mapper, "$tmp0");
        nz.p_2.g(value, "p0");
        return (io.reactivex.ObservableSource) mapper.invoke(value);
    }

    /**
     * Applies firstMapper to each item of firstItems and gathers every returned reference into one
     * list. It then passes that list through az.s_2.j1 and combines it with secondMapper(flavor)
     * via az.w0_2.o to get the returned Set. Each firstMapper result must be an Iterable.
     */
    public static final Set refsSet(
            kotlin.jvm.functions.Function1 firstMapper,
            kotlin.jvm.functions.Function1 secondMapper,
            List firstItems,
            AppFlavor flavor) {
        Iterable $this$flatMap$iv = (Iterable) firstItems;
        Collection destination$iv$iv = new ArrayList();
        Iterator iterator = $this$flatMap$iv.iterator();
        while (iterator.hasNext()) {
            Object element$iv$iv = iterator.next();
            Iterable list = (Iterable) firstMapper.invoke(element$iv$iv);
            az.s_2.C((Collection) destination$iv$iv, list);
        }
        List joined = (List) destination$iv$iv;
        Iterable secondRefs = (Iterable) secondMapper.invoke(flavor);
        return az.w0_2.o(az.s_2.j1(joined), secondRefs);
    }
}
