package app.launch;

public enum ReviewPromptType {
  ReviewPrompt;
  
  /**
   * Built once from values() at class init, holding the single constant.
   */
  private static final gz.a_2 $ENTRIES = gz.b_2.a(values());
}
