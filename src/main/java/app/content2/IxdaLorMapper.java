/*
 * Stateless function object that reads a goal template from a Firebase DataSnapshot;
 * FirebaseContentQueries.ixdaLor passes INSTANCE to DatabaseExtensionsKt.observeAs.
 */
package app.content2;

import com.google.firebase.database.DataSnapshot;
import com.torrono.app.goal.template.data.firebase.model.FirebaseIxdaLor;

/**
 * Shared stateless mapper. Conversion is left entirely to
 * FirebaseIxdaLor.Companion.fromSnapshot.
 */
final class IxdaLorMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final IxdaLorMapper INSTANCE = new IxdaLorMapper();

    IxdaLorMapper() {
        super(1);
    }

    public final FirebaseIxdaLor mapIxdaLor(DataSnapshot it) {
        nz.p_2.g(it, "it");
        return FirebaseIxdaLor.Companion.fromSnapshot(it);
    }

    /**
     * invoke casts its argument to DataSnapshot, so any other input throws ClassCastException
     * before conversion.
     */
    @Override
    public Object invoke(Object p1) {
        return mapIxdaLor((DataSnapshot) p1);
    }
}
