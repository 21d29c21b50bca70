/*
 * Copies one JournalEntryScreenState onto a JournalEntryScreenView. The state's datetime is split
 * into a LocalDate and a LocalTime for separate setters. Title, image, notes, actions and
 * progress-bar visibility are then applied in that order.
 */
package journal3;

import com.torrono.app.journal.presentation.JournalEntryScreenView;

import nz.p_2;

import org.joda.time.LocalDate;
import org.joda.time.LocalTime;

public abstract class JournalScreenStateBinder {
    public static final void bindState(JournalEntryScreenView journalEntryScreenView, JournalEntryScreenState journalEntryScreenState) {
        p_2.g(journalEntryScreenView, "<this>");
        p_2.g(journalEntryScreenState, "state");
        LocalDate date = journalEntryScreenState.getDatetime().toLocalDate();
        p_2.f(date, "toLocalDate(...)");
        journalEntryScreenView.setDate(date);
        LocalTime time = journalEntryScreenState.getDatetime().toLocalTime();
        p_2.f(time, "toLocalTime(...)");
        journalEntryScreenView.setTime(time);
        journalEntryScreenView.setTitle(journalEntryScreenState.getTitle());
        // A null image URL hides the attachment, so a state without an image hides one shown by an
        // earlier bind.
        if (journalEntryScreenState.getImageAttachmentUrl() == null) {
            journalEntryScreenView.hideImageAttachment();
        } else {
            journalEntryScreenView.showImageAttachment(journalEntryScreenState.getImageAttachmentUrl());
        }
        // Null notes leave the view's notes untouched, unlike the image, which is hidden on null.
        if (journalEntryScreenState.getNotes() != null) {
            journalEntryScreenView.setNotes(journalEntryScreenState.getNotes());
        }
        journalEntryScreenView.setActions(journalEntryScreenState.getAvailableActions());
        journalEntryScreenView.setProgressBarVisible(journalEntryScreenState.isProgressBarVisible());
    }
}
