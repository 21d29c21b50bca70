/*
 * Declares an empty sealed type in the core package with no members.
 */
package app.core

sealed class SealedRoot
