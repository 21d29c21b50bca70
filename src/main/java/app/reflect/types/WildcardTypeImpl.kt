/*
 * Implements java.lang.reflect.WildcardType for a wildcard with at most one upper and one lower
 * bound, either of which may be null. A null upper bound reads as Object. Equality, hashing and
 * the type name are all derived from the bound arrays that the getters build.
 */
package app.reflect.types

import java.lang.reflect.Type
import java.lang.reflect.WildcardType

private class WildcardTypeImpl(
  private val upperBound: Type?,
  private val lowerBound: Type?
) : WildcardType, Type {
  override fun getUpperBounds(): Array<Type> {
    return arrayOf<Type>(
      upperBound ?: Any::class.java
    )
  }

  override fun getLowerBounds(): Array<Type> {
    // With no lower bound, this returns an empty array rather than an array holding null.
    return if (lowerBound == null) arrayOf() else arrayOf<Type>(lowerBound)
  }

  override fun getTypeName(): String {
    // The lower bound wins, so with both bounds set the name is "? super L". An upper bound of
    // Object prints as a plain "?".
    return if (lowerBound != null) {
      "? super " + TypeNames.typeToString(
        lowerBound
      )
    } else if ((upperBound != null) && (upperBound != Any::class.java)) {
      "? extends " + TypeNames.typeToString(
        upperBound
      )
    } else {
      "?"
    }
  }

  override fun equals(other: Any?): Boolean {
    // This accepts any WildcardType, so the shared unbounded instance equals any other wildcard
    // whose upper bounds are [Object] and whose lower bounds are empty.
    return other is WildcardType && getUpperBounds().contentEquals(other.upperBounds) && getLowerBounds().contentEquals(
      other.lowerBounds
    )
  }

  override fun hashCode(): Int {
    return getUpperBounds().contentHashCode() xor getLowerBounds().contentHashCode()
  }

  override fun toString(): String {
    return getTypeName()
  }

  companion object {
    private val UNBOUNDED: WildcardTypeImpl =
      WildcardTypeImpl(null, null)

    fun unbounded(): WildcardTypeImpl {
      return UNBOUNDED
    }
  }
}
