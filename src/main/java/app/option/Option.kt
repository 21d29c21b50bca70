/*
 * Declares a sealed hierarchy whose only shown case is the singleton NoneOption.
 */
package app.option

sealed class Option {

    object NoneOption : Option()
}
