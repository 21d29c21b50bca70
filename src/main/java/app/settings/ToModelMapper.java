/*
 * Stateless singleton that turns a Resource holding a settings card into an UpdateSettingsCard
 * action; SettingsModule applies it to each card emission.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import r4.Resource;

final class ToModelMapper extends Lambda implements Function1 {
   public static final ToModelMapper INSTANCE = new ToModelMapper();

   public final SettingsAction.UpdateSettingsCard map(Resource it){
      return new SettingsAction.UpdateSettingsCard((SettingsCardType)it.getData());
   }

   ToModelMapper() {
      super(1);
   }

   @Override
   public Object invoke(Object value){
      return this.map((Resource)value);
   }
}
