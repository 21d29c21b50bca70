/*
 * Shared do-nothing callback for list updates. invoke casts its argument to List, rejects null
 * through a Kotlin null check, and returns Unit.
 */
package app.ui2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoOpListCallback extends Lambda implements Function1 {
   public static final NoOpListCallback INSTANCE = new NoOpListCallback();

   NoOpListCallback() {
      super(1);
   }

   @Override
   public Object invoke(Object items) {
      List it = (List)items;
      Intrinsics.checkNotNullParameter(it, "it");
      return Unit.INSTANCE;
   }
}
