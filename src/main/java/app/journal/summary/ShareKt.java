package app.journal.summary;

import nz.Intrinsics;
import io.reactivex.Observable;

public abstract class ShareKt {
   // Shares one upstream subscription and replays the latest item to new subscribers.
   private static final Observable autoConnectRefCount(Observable upstream) {
      // autoConnect with -1 connects at once, before any subscriber, and stays connected when
      // subscribers leave.
      Observable shared = upstream.replay(1).autoConnect(-1);
      Intrinsics.f(shared, "autoConnect(...)");
      return shared;
   }

   public static final Observable share(Observable upstream) {
      return autoConnectRefCount(upstream);
   }
}
