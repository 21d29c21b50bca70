/*
 * Callback pair: onSuccess receives a String result, and onError receives the Throwable of a
 * failed call.
 */
package callback;

public interface ResultCallback {
    public void onSuccess(String result);
    public void onError(Throwable throwable);
}
