/*
 * Analytics event for creating a journal entry. It carries the entry id and which kinds of
 * attachment the entry has.
 */
package app.journal;

import java.util.HashMap;
import java.util.Map;

import app.events.Event;

import nz.Intrinsics;

public final class CreateJournalEntryRequest extends Event {
    private final String entryId;
    private final boolean hasNoteAttachment;
    private final boolean hasImageAttachment;

    public CreateJournalEntryRequest(String entryId, boolean hasNoteAttachment, boolean hasImageAttachment) {
        super("create_journal_entry");
        Intrinsics.g(entryId, "entryId");
        this.entryId = entryId;
        this.hasNoteAttachment = hasNoteAttachment;
        this.hasImageAttachment = hasImageAttachment;
    }

    @Override
    public Map getParams() {
        Map map = new HashMap();
        map.put("entry_id", this.entryId);
        map.put("has_attachment", this.hasNoteAttachment || this.hasImageAttachment);
        map.put("has_note_attachment", this.hasNoteAttachment);
        map.put("has_image_attachment", this.hasImageAttachment);
        return map;
    }
}
