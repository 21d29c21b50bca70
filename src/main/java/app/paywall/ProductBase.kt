package app.paywall

/**
 * Being sealed, it cannot be subclassed outside its package and module.
 */
sealed class ProductBase
