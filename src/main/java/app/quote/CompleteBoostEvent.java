/*
 * Analytics event named complete_boost that keeps a boost's language id, id and title and reports
 * them under three fixed keys.
 */
package app.quote;

import app.events.Event;

import java.util.HashMap;
import java.util.Map;

import nz.p_2;

public final class CompleteBoostEvent extends Event {

    private final String languageId;
    private final String boostId;
    private final String boostTitle;

    public CompleteBoostEvent(String languageId, String boostId, String boostTitle) {
        super("complete_boost");
        p_2.g(languageId, "languageId");
        p_2.g(boostId, "boostId");
        p_2.g(boostTitle, "boostTitle");
        this.languageId = languageId;
        this.boostId = boostId;
        this.boostTitle = boostTitle;
    }

    @Override
    public Map getParams() {
        // A new HashMap is made on each call, so changing the returned map never alters this
        // event's fields.
        HashMap map = new HashMap();
        map.put("language_id", this.languageId);
        map.put("boost_id", this.boostId);
        map.put("boost_title", this.boostTitle);
        return map;
    }
}
