package app.dailyreminder

/**
 * Abstract, so it can only be subclassed and never instantiated itself.
 */
abstract class SettingsDefaults
