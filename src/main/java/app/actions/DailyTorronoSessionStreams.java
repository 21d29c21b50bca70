/*
 * Turns a settings stream and a session stream into card Resources. observeSettingsAwareStream
 * switches on each settings value. While enabled, it follows the session stream mapped through
 * DailyTorronoOptionMapper; while disabled, it emits one empty Resource. The card mapper derives
 * the highlight flag and the CardState from the session's completion flags.
 */
package app.actions;

import app.common.ResultUtilsKt;

import app.deeplink.NavigationTarget;

import app.home.cards.CardBackground;
import app.home.cards.HomeCard;

import r4.Resource;

import app.session3.CurrentDailyTorronoSession;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import io.reactivex.Observable;

/**
 * Combines the daily Torrono settings with the current session to produce the home card result.
 */
public final class DailyTorronoSessionStreams {
    /**
     * SettingsMapper casts each item to DailyTorronoSettings, so this stream must emit that type.
     */
    private final Observable settingsStream;
    /**
     * Items must be Empty or Success Resources, with Success holding a CurrentDailyTorronoSession.
     * Any other Resource kind throws NoWhenBranchMatchedException in the mapper.
     */
    private final Observable sessionStream;

    public DailyTorronoSessionStreams(Observable dailyTorronoSettingsStream, Observable currentDailyTorronoSession) {
        this.settingsStream = dailyTorronoSettingsStream;
        this.sessionStream = currentDailyTorronoSession;
    }

    /**
     * Maps each session Resource to a card Resource through DailyTorronoOptionMapper.
     */
    private Observable currentSessionStream() {
        Observable cards = this.sessionStream.map(option -> DailyTorronoOptionMapper.instance.invoke(option));

        return cards;
    }

    /**
     * Emits the current session card while daily Torrono is enabled, otherwise an empty result.
     */
    public final Observable observeSettingsAwareStream() {
        Function1 settingsMapper = new SettingsMapper();
        Observable settings = this.settingsStream;
        // switchMap drops the previous inner stream when a new settings value arrives. Turning the
        // feature off therefore stops session cards at once, and turning it back on subscribes to
        // the session stream again.
        Observable stream = settings.switchMap(value -> settingsMapper.invoke(value));

        return stream;
    }

    private final class SettingsMapper extends Lambda implements Function1 {
        SettingsMapper() {
            super(1);
        }

        public final Observable mapSettings(DailyTorronoSettings it) {
            if (it.isEnabled()) {
                return DailyTorronoSessionStreams.this.currentSessionStream();
            } else {
                // A disabled setting yields exactly one empty result and then completes the inner
                // stream. The outer stream stays open for the next settings value.
                Observable empty = Observable.just((Resource) ResultUtilsKt.emptyResult());
                return empty;
            }
        }

        @Override
        public Object invoke(Object p0) {
            return this.mapSettings((DailyTorronoSettings) p0);
        }
    }

    static final class DailyTorronoOptionMapper extends Lambda implements Function1 {

        public static final DailyTorronoOptionMapper instance = new DailyTorronoOptionMapper();
        DailyTorronoOptionMapper() {
            super(1);
        }

        public final Resource toOptionStatus(Resource option) {
            Resource result;
            if (option instanceof Resource.Empty) {
                result = (Resource) ResultUtilsKt.emptyResult();
            } else {
                // Any Resource that is neither Empty nor Success throws here, which errors the
                // whole observed stream.
                if (!(option instanceof Resource.Success)) {
                    throw new NoWhenBranchMatchedException();
                }

                CurrentDailyTorronoSession session = (CurrentDailyTorronoSession) ResultUtilsKt.requireValue(option);
                // Only a fresh "day0" session the user has not interacted with yet is highlighted.
                boolean highlighted = !session.isCompleted() && !session.isReflectionCompleted() && "day0".equals(session.getSessionData().getPremiumSession() != null ? session.getSessionData().getPremiumSession().getId() : null) && !session.hasInteractedWithDailyTorrono();
                // Completion wins over reflection. A session with both flags set is COMPLETED,
                // reflection done without the session done is IN_PROGRESS, and neither flag set is
                // NEW.
                HomeCard.DailyTorronoCard.CardState cardState;
                if (session.isCompleted()) {
                    cardState = HomeCard.DailyTorronoCard.CardState.COMPLETED;
                } else if (session.isReflectionCompleted()) {
                    cardState = HomeCard.DailyTorronoCard.CardState.IN_PROGRESS;
                } else {
                    cardState = HomeCard.DailyTorronoCard.CardState.NEW;
                }

                HomeCard.DailyTorronoCard card;
                // The card id is the premium session id, or null when there is no premium session.
                // Background and navigation target are the same for every daily card.
                card = new HomeCard.DailyTorronoCard(session.getSessionData().getDescription(), session.getSessionData().getPremiumSession() != null ? session.getSessionData().getPremiumSession().getId() : null, CardBackground.TintedBackground.DefaultBackground.INSTANCE, NavigationTarget.DailyCourse.INSTANCE, highlighted, cardState);
                result = (Resource) ResultUtilsKt.success(card);
            }

            return result;
        }

        @Override
        public Object invoke(Object p0) {
            return this.toOptionStatus((Resource) p0);
        }
    }
}
