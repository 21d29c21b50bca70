/*
 * Analytics event named tap_boost_play_audio_button that carries the boost id, boost title and
 * language id, which getParams reports under boost_id, boost_title and language_id.
 */
package app.audio2;

import az.n0_2;

import app.events.Event;

import java.util.Map;

import nz.p_2;

import zy.s_2;

public final class TapBoostPlayAudioEvent extends Event {
    private final String boostId;
    private final String boostTitle;
    private final String languageId;

    /**
     * The event name is fixed in the super call; only these three strings vary.
     */
    public TapBoostPlayAudioEvent(String boostId, String boostTitle, String languageId) {
        super("tap_boost_play_audio_button");
        p_2.g(boostId, "boostId");
        p_2.g(boostTitle, "boostTitle");
        p_2.g(languageId, "languageId");
        this.boostId = boostId;
        this.boostTitle = boostTitle;
        this.languageId = languageId;
    }

    @Override
    public Map getParams() {
        return n0_2.k(s_2.a("boost_id", this.boostId), s_2.a("boost_title", this.boostTitle), s_2.a("language_id", this.languageId));
    }
}
