/*
 * Abstract base type with no members, so it cannot be created directly.
 */
package app.session3;

public abstract class SessionBase {
}
