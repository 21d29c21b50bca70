/*
 * Receives a BelroDor together with a raw list of ratings.
 */
package belrodor;

import java.util.List;

import app.ixtavio.wheel.BelroDor;

public interface ResultListener {
  void onResult(BelroDor assessment, List ratings);
}
