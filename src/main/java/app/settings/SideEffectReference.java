/*
 * Adapts SettingsController's private handleSideEffect into a one-argument Kotlin function for the
 * side-effect subscription.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.AdaptedFunctionReference;

final class SideEffectReference extends AdaptedFunctionReference implements Function1 {
   SideEffectReference(Object receiver) {
      super(1, receiver, SettingsController.class, "handleSideEffect", "handleSideEffect(Lcom/torrono/app/settings/main/Intent$SideEffect;)Lkotlin/Unit;", 8);
   }

   public final void handleSideEffect(SettingsAction.SettingsChangedEvent sideEffect){
      SettingsController.handleSideEffectFrom((SettingsController)this.receiver, sideEffect);
   }

   @Override
   public Object invoke(Object value){
      // The Unit from handleSideEffect is discarded and Unit.INSTANCE returned; an event that
      // handleSideEffect has no branch for throws out of this call.
      this.handleSideEffect((SettingsAction.SettingsChangedEvent)value);
      return Unit.INSTANCE;
   }
}
