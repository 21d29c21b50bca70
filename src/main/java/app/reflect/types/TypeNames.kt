package app.reflect.types

import java.lang.reflect.Type

/**
 * Readable names of reflected types: arrays of classes print as "Name[]".
 */
object TypeNames {

  fun typeToString(type: Type): String {
    if (type is Class<*> && type.isArray) {
      var component: Class<*> = type
      var dimensions = 0
      while (component.isArray) {
        component = component.componentType
        dimensions++
      }
      return component.name + "[]".repeat(dimensions)
    }
    return if (type is Class<*>) type.name else type.toString()
  }
}
