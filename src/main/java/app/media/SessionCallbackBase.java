/*
 * Media session callback base that requires subclasses to handle a stop request.
 */
package app.media;

import android.support.v4.media.session.MediaSessionCompat;

public abstract class SessionCallbackBase extends MediaSessionCompat.Callback {
   public abstract void onStopRequested();
}
