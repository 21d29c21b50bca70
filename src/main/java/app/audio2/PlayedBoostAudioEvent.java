/*
 * Analytics event named played_boost_audio that describes one playback of a boost's audio: which
 * boost, which audio variant, how far it got and whether it played in the foreground or the
 * background. Every constructor argument is stored unchanged, and getParams reports each of the
 * ten fields under its snake_case key.
 */
package app.audio2;

import az.n0_2;

import app.events.Event;

import java.util.Map;

import nz.p_2;

import zy.s_2;

public final class PlayedBoostAudioEvent extends Event {
    private final String audioGender;
    private final String audioLanguageCode;
    private final String audioType;
    private final String audioVersion;
    private final String boostId;
    private final String boostTitle;
    /**
     * Stored and reported as given; this class applies no bounds to the value.
     */
    private final int endPercentage;
    private final String languageId;
    /**
     * Set independently of playedInForeground; nothing here stops both from being true, or both
     * false.
     */
    private final boolean playedInBackground;
    private final boolean playedInForeground;

    public PlayedBoostAudioEvent(String boostId, String boostTitle, String languageId, String audioType, String audioVersion, String audioLanguageCode, String audioGender, int endPercentage, boolean playedInForeground, boolean playedInBackground) {
        super("played_boost_audio");
        p_2.g(boostId, "boostId");
        p_2.g(boostTitle, "boostTitle");
        p_2.g(languageId, "languageId");
        p_2.g(audioType, "audioType");
        p_2.g(audioVersion, "audioVersion");
        p_2.g(audioLanguageCode, "audioLanguageCode");
        p_2.g(audioGender, "audioGender");
        this.boostId = boostId;
        this.boostTitle = boostTitle;
        this.languageId = languageId;
        this.audioType = audioType;
        this.audioVersion = audioVersion;
        this.audioLanguageCode = audioLanguageCode;
        this.audioGender = audioGender;
        this.endPercentage = endPercentage;
        this.playedInForeground = playedInForeground;
        this.playedInBackground = playedInBackground;
    }

    @Override
    public Map getParams() {
        // The int and boolean fields are boxed so they can sit alongside the string values in the
        // returned map.
        return n0_2.k(s_2.a("boost_id", this.boostId), s_2.a("boost_title", this.boostTitle), s_2.a("language_id", this.languageId), s_2.a("audio_type", this.audioType), s_2.a("audio_version", this.audioVersion), s_2.a("audio_language_code", this.audioLanguageCode), s_2.a("audio_gender", this.audioGender), s_2.a("end_percentage", Integer.valueOf(this.endPercentage)), s_2.a("played_in_foreground", Boolean.valueOf(this.playedInForeground)), s_2.a("played_in_background", Boolean.valueOf(this.playedInBackground)));
    }
}
