package app.paywall

import org.joda.time.Interval

/**
 * A lifespan fixed in time: active inside the interval (LifespanUtils.toLifespan builds it from "absolute-time").
 */
data class AbsoluteLifeSpan(val interval: Interval) : ProductBase()
