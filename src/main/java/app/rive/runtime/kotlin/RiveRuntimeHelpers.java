/*
 * An abstract class with no members, so it adds no behavior.
 */
package app.rive.runtime.kotlin;

public abstract class RiveRuntimeHelpers {
}
