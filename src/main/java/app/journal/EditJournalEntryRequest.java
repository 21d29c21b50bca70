/*
 * Analytics event for editing a journal entry. It carries the same parameters as the create event
 * but uses the name edit_journal_entry.
 */
package app.journal;

import java.util.HashMap;
import java.util.Map;

import app.events.Event;

import nz.Intrinsics;

public final class EditJournalEntryRequest extends Event {
    private final String entryId;
    private final boolean hasNoteAttachment;
    private final boolean hasImageAttachment;

    public EditJournalEntryRequest(String entryId, boolean hasNoteAttachment, boolean hasImageAttachment) {
        super("edit_journal_entry");
        Intrinsics.g(entryId, "entryId");
        this.entryId = entryId;
        this.hasNoteAttachment = hasNoteAttachment;
        this.hasImageAttachment = hasImageAttachment;
    }

    @Override
    public Map getParams() {
        // Builds a new map on each call. has_attachment is the OR of the two flags, so if both
        // flags are false, all three values are false.
        Map map = new HashMap();
        map.put("entry_id", this.entryId);
        map.put("has_attachment", this.hasNoteAttachment || this.hasImageAttachment);
        map.put("has_note_attachment", this.hasNoteAttachment);
        map.put("has_image_attachment", this.hasImageAttachment);
        return map;
    }
}
