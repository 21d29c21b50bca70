/*
 * Adapts FirebaseBoost.Companion.fromSnapshot into a one-argument Kotlin function, so it can be
 * passed to observeAs as the parser for boost reads.
 */
package app.content4;

import com.google.firebase.database.a_2;
import com.torrono.app.content.data.firebase.model.FirebaseBoost;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class BoostParser extends Lambda implements Function1 {
    /**
     * This is a shared stateless instance, and FirebaseContentLoader.loadBoost passes it instead
     * of creating a new parser.
     */
    public static final BoostParser instance = new BoostParser();

    public final FirebaseBoost parseBoost(a_2 it) {
        return FirebaseBoost.Companion.fromSnapshot(it);
    }

    @Override
    public Object invoke(Object snapshot) {
        FirebaseBoost boost = this.parseBoost((a_2) snapshot);
        return boost;
    }

    BoostParser() {
        // Arity 1 tells the Lambda base class that this function takes one argument.
        super(1);
    }
}
