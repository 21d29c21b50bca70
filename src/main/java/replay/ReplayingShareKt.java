package replay;

import nz.Intrinsics;

import io.reactivex.Observable;

public abstract class ReplayingShareKt {
  /**
   * Shares the upstream and replays the last received value, or the default value if one is
   * given, to each new subscriber.
   */
  public static final Observable replayingShare(Observable receiver, Object defaultValue) {
    Intrinsics.h(receiver, "$receiver");
    // A null default selects the shared empty instance, so nothing replays before the first
    // emission.
    Observable result = receiver.compose(defaultValue != null ? ReplayWithDefault.of(defaultValue) : ReplayWithDefault.empty());
    Intrinsics.c(result, "compose(\n      if (defau\u2026ngShare.instance<T>()\n  )");
    return result;
  }

  /**
   * Bit 1 of mask means defaultValue was omitted, so it becomes null. A non-null handler always
   * throws.
   */
  public static Observable replayingShare$default(Observable receiver, Object defaultValue, int mask, Object handler) {
    if (handler != null) {
      throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: replayingShare");
    }
    if ((mask & 1) != 0) {
      defaultValue = null;
    }

    return replayingShare(receiver, defaultValue);
  }
}
