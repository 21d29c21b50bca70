/*
 * Kotlin one-argument function that returns a map entry's key cast to String; the converter uses
 * it to turn filtered wheel-category entries into their keys.
 */
package rentevio;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.Map;

final class EntryKeySelector extends Lambda implements Function1 {
  public static final EntryKeySelector INSTANCE = new EntryKeySelector();

  EntryKeySelector() {
    super(1);
  }

  public final String getEntryKey(Map.Entry it) {
      return (String)it.getKey();
  }

  @Override
  public Object invoke(Object p0) {
    return this.getEntryKey((Map.Entry)p0);
  }
}
