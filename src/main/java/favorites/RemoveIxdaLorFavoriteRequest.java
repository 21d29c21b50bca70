/*
 * Event named favorites_remove_goal_template, mirroring the add-template event. It null-checks the
 * template id and language id in the constructor and returns them from getParams under template_id
 * and language_id. The constructor takes templateId first.
 */
package favorites;

import app.events.Event;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RemoveIxdaLorFavoriteRequest extends Event {
   private final String languageId;
   private final String templateId;

   public RemoveIxdaLorFavoriteRequest(String templateId, String languageId) {
      super("favorites_remove_goal_template");
      Intrinsics.checkNotNullParameter(templateId, "templateId");
      Intrinsics.checkNotNullParameter(languageId, "languageId");
      this.templateId = templateId;
      this.languageId = languageId;
   }

   @Override
   public Map getParams() {
      return MapsKt.mapOf(TuplesKt.to("template_id", this.templateId), TuplesKt.to("language_id", this.languageId));
   }
}
