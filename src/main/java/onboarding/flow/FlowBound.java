/*
 * Enum with two constants marking the start and end of a flow.
 */
package onboarding.flow;

enum FlowBound {
   Start,
   End;

   private static final kotlin.enums.EnumEntries $ENTRIES = gz.b_2.a(values());
}
