/*
 * Function1 that maps a List to whatever az.s_2.z returns for it; observeSections applies it to
 * each combined list of tab lists.
 */
package app.content2;

import java.util.List;

final class ListCopier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public static final ListCopier INSTANCE = new ListCopier();

   ListCopier() {
      super(1);
   }

   public final List invoke(List it) {
      nz.p_2.g(it, "it");
      return az.s_2.z((Iterable)it);
   }

   @Override
   public Object invoke(Object o) {
      return invoke((List)o);
   }
}
