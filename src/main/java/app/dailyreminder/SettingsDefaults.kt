package app.dailyreminder

/**
 * Sealed and therefore abstract, so it can only be subclassed and never instantiated itself.
 */
sealed class SettingsDefaults
