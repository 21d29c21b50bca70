/*
 * Receives a list of results through its single method, onResult.
 */
package app.session3;

import java.util.List;

public interface ResultCallback {
    void onResult(List list);
}
