/*
 * Kotlin one-argument function that returns a map entry's value as Boolean; the converter passes
 * it to a sequence filter, so only entries whose value is true remain.
 */
package rentevio;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.Map;

final class EntryValueSelector extends Lambda implements Function1 {
  public static final EntryValueSelector INSTANCE = new EntryValueSelector();

  EntryValueSelector() {
    super(1);
  }

  public final Boolean getEntryValue(Map.Entry it) {
    return (Boolean)it.getValue();
  }

  @Override
  public Object invoke(Object p0) {
    return getEntryValue((Map.Entry)p0);
  }
}
