// Stand-in: the renamed kotlin.sequences.SequencesKt facade that the code calls as e20.m_2; each member hands on to the real one.
package e20;

import java.util.Comparator;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class m_2 {

    public static <T, R> Sequence<R> A(Sequence<? extends T> sequence, Function1<? super T, ? extends R> transform) {
        return SequencesKt.map(sequence, transform);
    }

    public static <T, R> Sequence<R> C(Sequence<? extends T> sequence, Function1<? super T, ? extends R> transform) {
        return SequencesKt.mapNotNull(sequence, transform);
    }

    public static <T> Sequence<T> E(Sequence<? extends T> sequence, Sequence<? extends T> elements) {
        return SequencesKt.plus(sequence, elements);
    }

    public static <T> Sequence<T> F(Sequence<? extends T> sequence, Iterable<? extends T> elements) {
        return SequencesKt.plus(sequence, elements);
    }

    public static <T> Sequence<T> G(Sequence<? extends T> sequence, T element) {
        return SequencesKt.plus(sequence, element);
    }

    public static <T> Sequence<T> H(Sequence<? extends T> sequence, Comparator<? super T> comparator) {
        return SequencesKt.sortedWith(sequence, comparator);
    }

    public static <T> List<T> K(Sequence<? extends T> sequence) {
        return SequencesKt.toList(sequence);
    }

    public static <T> Sequence<T> n(Sequence<? extends T> sequence) {
        return SequencesKt.distinct(sequence);
    }

    public static <T> Sequence<T> q(Sequence<? extends T> sequence, Function1<? super T, Boolean> predicate) {
        return SequencesKt.filter(sequence, predicate);
    }

    public static <T> T t(Sequence<? extends T> sequence) {
        return SequencesKt.firstOrNull(sequence);
    }
}
