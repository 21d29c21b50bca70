/*
 * Adapts SettingsController's private bindModel into a one-argument Kotlin function, so the
 * controller can subscribe it to its model stream; each call returns Unit.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;

final class BindModelReference extends FunctionReference implements Function1 {
   BindModelReference(Object receiver) {
      super(1, receiver, SettingsController.class, "bindModel", "bindModel(Lcom/torrono/app/settings/main/Model;)V", 0);
   }

   public final void bindModel(SettingsModel model){
      SettingsController.bindModelFrom((SettingsController)this.receiver, model);
   }

   @Override
   public Object invoke(Object value){
      // A value that is not a SettingsModel fails this cast with ClassCastException.
      this.bindModel((SettingsModel)value);
      return Unit.INSTANCE;
   }
}
