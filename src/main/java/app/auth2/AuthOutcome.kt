/*
 * A two-state result, Signed or Unsigned, with no data attached to either case.
 */
package app.auth2

sealed class AuthOutcome {
    object Signed : AuthOutcome()
    object Unsigned : AuthOutcome()
}
