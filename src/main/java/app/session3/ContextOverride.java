package app.session3;

/**
 * The override that ContextStreamStore's subject carries for the daily context. ContextPassThrough
 * takes it and hands every context on unchanged, so it holds nothing yet.
 */
final class ContextOverride {
}
