/*
 * Enum with the single constant ReviewPrompt; its values are also kept in $ENTRIES.
 */
package app.launch;

public enum ReviewPromptType {
  ReviewPrompt;
  
  private static final kotlin.enums.EnumEntries $ENTRIES = gz.b_2.a(values());
}
