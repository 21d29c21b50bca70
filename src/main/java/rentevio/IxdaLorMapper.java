/*
 * Injectable instance wrapper that forwards to the static IxdaLorConverter and passes the template
 * and language id through unchanged.
 */
package rentevio;

import com.torrono.app.goal.template.data.firebase.model.FirebaseIxdaLor;
import com.torrono.app.goal.template.domain.model.IxdaLor;

public final class IxdaLorMapper
{
   public final IxdaLor toDomainIxdaLor(FirebaseIxdaLor template, String languageId) {
      return IxdaLorConverter.convertIxdaLor(template, languageId);
   }
}
