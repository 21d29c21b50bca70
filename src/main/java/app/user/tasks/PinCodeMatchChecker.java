/*
 * Checks once whether a given PIN code equals the value currently produced by
 * UserRoleResolver.observeCurrentUserRoles. It takes the first emitted r4.Resource, compares its
 * data with the PIN, and returns the outcome as a Single Boolean.
 */
package app.user.tasks;

import rx.Single;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

public final class PinCodeMatchChecker {
   private final UserRoleResolver monitorPinCodeTask;

   public PinCodeMatchChecker(UserRoleResolver monitorPinCodeTask) {
      Intrinsics.checkNotNullParameter(monitorPinCodeTask, "monitorPinCodeTask");
      this.monitorPinCodeTask = monitorPinCodeTask;
   }

   private static final Boolean watchPinCodeMatch$lambda$0(Function1 function, Object p0) {
      Intrinsics.checkNotNullParameter(function, "$tmp0");
      return (Boolean)function.invoke(p0);
   }

   public final Single watchPinCodeMatch(final String pinCode) {
      Intrinsics.checkNotNullParameter(pinCode, "pinCode");
      // The io.reactivex stream becomes a Flowable that keeps the latest item. It is then passed
      // to ku.a_2.F, which returns the rx-package Observable used below.
      Flowable flowable = this.monitorPinCodeTask.observeCurrentUserRoles().toFlowable(BackpressureStrategy.LATEST);
      Intrinsics.checkNotNullExpressionValue(flowable, "toFlowable(...)");
      rx.Observable observable = ku.a_2.F(flowable);
      // Only the first emission counts and later updates are ignored. A stream that completes
      // empty makes the Single fail.
      Single single = observable.take(1).toSingle();
      // Compares the stored pin code with the given one
      final class PinCodeMatcher extends Lambda implements Function1 {
         PinCodeMatcher() {
            super(1);
         }

         public final Boolean matches(r4.Resource option) {
            // Intrinsics.areEqual treats null as equal only to null, so null data never matches
            // the non-null pinCode.
            return Boolean.valueOf(Intrinsics.areEqual(option.getData(), pinCode));
         }

         @Override
         public Object invoke(Object o) {
            return matches((r4.Resource)o);
         }
      }
      final Function1 matcher = new PinCodeMatcher();
      Single result = single.map(p0 -> watchPinCodeMatch$lambda$0(matcher, p0));
      Intrinsics.checkNotNullExpressionValue(result, "map(...)");
      return result;
   }
}
