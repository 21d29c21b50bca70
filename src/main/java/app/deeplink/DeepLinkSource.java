/*
 * Supplies a Conductor Router through its one method, build.
 */
package app.deeplink;

import com.bluelinelabs.conductor.Router;

public interface DeepLinkSource {
    Router build();
}
