package app.paywall

/**
 * The lifespan kinds: AbsoluteLifeSpan and RelativeToEventLifeSpan (a Java class, so not sealed).
 */
abstract class ProductBase
