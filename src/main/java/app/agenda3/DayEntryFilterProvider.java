/*
 * Shares one provider through a lazily loaded holder class, while each get() or create() call
 * returns a new DayEntryFilter.
 */
package app.agenda3;

public final class DayEntryFilterProvider implements javax.inject.Provider {
  private static abstract class InstanceHolder {
    private static final DayEntryFilterProvider instance = new DayEntryFilterProvider();
  }

  public static DayEntryFilterProvider getInstance() {
    return InstanceHolder.instance;
  }

  public static DayEntryFilter create() {
    return new DayEntryFilter();
  }


  @Override
  public DayEntryFilter get() {
    return create();
  }
}
