/*
 * Callback contract that receives one JournalUserAction per onEvent call.
 */
package journal3;

import app.journal.entry.JournalUserAction;

public interface EventListener {
    void onEvent(JournalUserAction event);
}
