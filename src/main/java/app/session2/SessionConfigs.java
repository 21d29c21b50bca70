/*
 * Value object holding five optional session settings: enabled flag, sampling rate, restart
 * timeout, cache duration and cache update time. Any of them may be null. hashCode counts null as
 * 0, and toString lists every field by name.
 */
package app.session2;

import nz.Intrinsics;

public final class SessionConfigs {
    private final Boolean sessionEnabled;
    private final Double sessionSamplingRate;
    private final Integer sessionRestartTimeout;
    private final Integer cacheDuration;
    private final Long cacheUpdatedTime;

    /**
     * No argument is checked, so any combination of nulls is accepted.
     */
    public SessionConfigs(Boolean sessionEnabled, Double sessionSamplingRate, Integer sessionRestartTimeout, Integer cacheDuration, Long cacheUpdatedTime) {
        this.sessionEnabled = sessionEnabled;
        this.sessionSamplingRate = sessionSamplingRate;
        this.sessionRestartTimeout = sessionRestartTimeout;
        this.cacheDuration = cacheDuration;
        this.cacheUpdatedTime = cacheUpdatedTime;
    }

    public final Integer getCacheDuration() {
        return this.cacheDuration;
    }

    public final Long getCacheUpdatedTime() {
        return this.cacheUpdatedTime;
    }

    public final Boolean getSessionEnabled() {
        return this.sessionEnabled;
    }

    public final Integer getSessionRestartTimeout() {
        return this.sessionRestartTimeout;
    }

    public final Double getSessionSamplingRate() {
        return this.sessionSamplingRate;
    }

    /**
     * Fields are compared in declaration order, stopping at the first mismatch.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionConfigs)) {
            return false;
        }
        SessionConfigs other = (SessionConfigs) obj;
        if (!Intrinsics.b(this.sessionEnabled, other.sessionEnabled)) {
            return false;
        }
        if (!Intrinsics.b(this.sessionSamplingRate, other.sessionSamplingRate)) {
            return false;
        }
        if (!Intrinsics.b(this.sessionRestartTimeout, other.sessionRestartTimeout)) {
            return false;
        }
        if (!Intrinsics.b(this.cacheDuration, other.cacheDuration)) {
            return false;
        }
        if (!Intrinsics.b(this.cacheUpdatedTime, other.cacheUpdatedTime)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the five fields with a 31 multiplier, counting null as 0, so an all-null instance
     * hashes to 0. With only sessionEnabled set to true, its 1231 is multiplied by 31 four times:
     * 1231 × 923521 = 1136854351. Larger sums wrap silently in int arithmetic.
     */
    public int hashCode() {
        Boolean enabled = this.sessionEnabled;
        int updatedTimeHash = 0;
        int result = enabled != null ? enabled.hashCode() : 0;
        Double samplingRate = this.sessionSamplingRate;
        int result2 = (((result * 31) + (samplingRate != null ? samplingRate.hashCode() : 0)) * 31) + (this.sessionRestartTimeout != null ? this.sessionRestartTimeout.hashCode() : 0);
        Integer duration = this.cacheDuration;
        int result3 = (result2 * 31) + (duration != null ? duration.hashCode() : 0);
        Long updatedTime = this.cacheUpdatedTime;
        int result4 = result3 * 31;
        if (updatedTime != null) {
            updatedTimeHash = updatedTime.hashCode();
        }
        return result4 + updatedTimeHash;
    }

    public String toString() {
        return "SessionConfigs(sessionEnabled=" + this.sessionEnabled + ", sessionSamplingRate=" + this.sessionSamplingRate + ", sessionRestartTimeout=" + this.sessionRestartTimeout + ", cacheDuration=" + this.cacheDuration + ", cacheUpdatedTime=" + this.cacheUpdatedTime + ")";
    }
}
