/*
 * Contract for rendering a JournalEntryController, with a Factory that takes a
 * JournalEntryController2 before build.
 */
package journal3;

public interface JournalRenderer {
    void render(JournalEntryController controller);

    public interface Factory {
        JournalRenderer build();
        JournalRenderer.Factory withController(JournalEntryController2 controller);
    }
}
