/*
 * Maps an Object array to a new ArrayList holding the entries that az.s_2.D0 yields for it. Each
 * entry is cast to List, so any entry that is not a List makes the call throw ClassCastException.
 */
package app.content2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ArrayToListMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   /**
    * Shared instance; the mapper keeps no state, so one instance serves every caller.
    */
   public static final ArrayToListMapper INSTANCE = new ArrayToListMapper();

   public ArrayToListMapper() {
      super(1);
   }

   public final List invoke(Object[] it) {
      nz.p_2.g(it, "it");
      Iterable values = (Iterable)az.l_2.D0((Object[])it);
      Collection lists = (Collection)(new ArrayList(az.s_2.x(values, 10)));

      for(Object value : values) {
         List list = (List)value;
         lists.add(list);
      }

      return (List)lists;
   }

   /**
    * Untyped Function1 entry point; the argument must be an Object array or the cast throws.
    */
   @Override
   public Object invoke(Object o) {
      return invoke((Object[])o);
   }
}
