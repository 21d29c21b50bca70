/*
 * Callbacks ContentViewModel forwards to for item selection, back and retry.
 */
package app.content3;

public interface ContentNavigator {
    void onSelect(ContentItem item);

    void onBack();

    void onRetry();
}
