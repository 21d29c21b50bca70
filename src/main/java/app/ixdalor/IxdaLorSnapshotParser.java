/*
 * Shared stateless function that parses a DataSnapshot into FirebaseIxdaLor via
 * FirebaseIxdaLor.Companion.fromSnapshot. FirebaseIxdaLorRepository treats a null result as a
 * missing template: it skips it in lists and emits null for a single template.
 */
package app.ixdalor;

import com.google.firebase.database.DataSnapshot;
import com.torrono.app.goal.template.data.firebase.model.FirebaseIxdaLor;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class IxdaLorSnapshotParser extends Lambda implements Function1 {
   public static final IxdaLorSnapshotParser INSTANCE = new IxdaLorSnapshotParser();

   IxdaLorSnapshotParser() {
      super(1);
   }

   public final FirebaseIxdaLor invoke(DataSnapshot it) {
      FirebaseIxdaLor.Companion companion = FirebaseIxdaLor.Companion;
      return companion.fromSnapshot(it);
   }

   @Override
   public Object invoke(Object o) {
      return invoke((DataSnapshot) o);
   }
}
