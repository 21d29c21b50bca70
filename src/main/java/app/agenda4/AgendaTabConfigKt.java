/*
 * Supplies the remote-config default for the agenda tab, parses that JSON into an
 * AgendaTabConfiguration, and decides whether a given date is premium-locked. fetchConfig reads
 * the string and hands it to parseConfig. parseConfig reports bad input with
 * IllegalArgumentException, and fetchConfig catches it to parse the default text instead.
 * isPremiumLocked then compares a date's distance from today against the two free-day counts.
 */
package app.agenda4;

import androidx.annotation.NonNull;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import org.joda.time.Days;
import org.joda.time.LocalDate;

public abstract class AgendaTabConfigKt {

    /**
     * Registers the default under the key fetchConfig reads; its text matches the fallback literal
     * in fetchConfig, and both give zero free days in each direction.
     */
    public static final void putDefaultConfig(@NonNull HashMap<String, Object> hashMap) {
        Intrinsics.checkNotNullParameter(hashMap, "<this>");
        hashMap.put("me_tab_configuration",
                "\n    {\n        \"futureDaysPremiumLock\": {\n          \"amountFree\": 0\n        },\n        \"pastDaysPremiumLock\": {\n          \"amountFree\": 0\n        }\n    }\n");
    }

    @NonNull
    public static final AgendaTabConfiguration fetchConfig(@NonNull FirebaseRemoteConfig remoteConfig) {
        Intrinsics.checkNotNullParameter(remoteConfig, "<this>");

        try {
            String json = remoteConfig.getString("me_tab_configuration");
            Intrinsics.checkNotNullExpressionValue(json, "getString(...)");

            return parseConfig(json);
        } catch (IllegalArgumentException ignored) {
            return parseConfig("\n    {\n        \"futureDaysPremiumLock\": {\n          \"amountFree\": 0\n        },\n        \"pastDaysPremiumLock\": {\n          \"amountFree\": 0\n        }\n    }\n");
        }
    }


    public static final boolean isPremiumLocked(@NonNull AgendaTabConfiguration config,
                                                @NonNull LocalDate date) {

        Intrinsics.checkNotNullParameter(config, "<this>");
        Intrinsics.checkNotNullParameter(date, "date");

        LocalDate today = LocalDate.now();

        // Future days are counted forward from today and locked once the gap exceeds the free
        // count: with a count of 0, tomorrow (1 day) is already locked, and a null count never
        // locks.
        if (date.isAfter(today)) {
            return config.getFutureDaysPremiumLock() != null
                    && Days.daysBetween(today, date).getDays() > config.getFutureDaysPremiumLock();
        }

        if (date.isBefore(today)) {
            return config.getPastDaysPremiumLock() != null
                    && Days.daysBetween(date, today).getDays() > config.getPastDaysPremiumLock();
        }

        // Today itself is never locked, whatever the configuration.
        return false;
    }

    @NonNull
    public static final AgendaTabConfiguration parseConfig(@NonNull String json) {
        Intrinsics.checkNotNullParameter(json, "json");
        try {
            // A root or section that is not an object, or an amountFree that is not a number (JSON
            // null included), throws here or below and is rewrapped in the catch with the raw
            // text.
            JsonObject root = new JsonParser().parse(json).getAsJsonObject();

            JsonObject futureJson = root.getAsJsonObject("futureDaysPremiumLock");
            JsonObject pastJson = root.getAsJsonObject("pastDaysPremiumLock");

            // A missing section or missing amountFree key yields null, which means no lock in that
            // direction, not zero free days.
            Integer futureDaysFree = futureJson != null ?
                    futureJson.get("amountFree") != null ?
                            futureJson.get("amountFree").getAsInt() : null
                    : null;

            Integer pastDaysFree = pastJson != null ?
                    pastJson.get("amountFree") != null ?
                            pastJson.get("amountFree").getAsInt() : null
                    : null;

            return new AgendaTabConfiguration(futureDaysFree, pastDaysFree);
        } catch (Exception error) {
            throw new IllegalArgumentException("Invalid json for me tab configuration: " + json);
        }
    }
}
