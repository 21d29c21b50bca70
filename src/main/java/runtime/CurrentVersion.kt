package runtime

/**
 * The version of the Kotlin runtime on the class path, read from its "major.minor.patch" text.
 */
internal fun parseCurrentVersion(): Version {
    val parts = KotlinVersion.CURRENT.toString().split('.').map { it.toInt() }
    return Version(parts[0], parts[1], parts.getOrElse(2) { 0 })
}
