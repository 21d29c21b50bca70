/*
 * Represents a major.minor.patch version packed into one Int code, which drives comparison,
 * equality and hashing. Each part must be in the range 0..255, and the two-part constructor sets
 * patch to 0.
 */
package runtime

class Version : Comparable<Version> {
    private val major: Int
    private val minor: Int
    private val patch: Int
    private val versionCode: Int

    constructor(major: Int, minor: Int) {
        this.major = major
        this.minor = minor
        this.patch = 0;
        versionCode = toVersionCode(major, minor, patch)
    }

    constructor(major: Int, minor: Int, patch: Int) {
        this.major = major
        this.minor = minor
        this.patch = patch
        versionCode = toVersionCode(major, minor, patch)
    }

    /**
     * Packs each part into its own byte. For example, 1.2.3 gives 65536 + 512 + 3 = 66051. Any
     * part outside 0..255 throws IllegalArgumentException.
     */
    private fun toVersionCode(major: Int, minor: Int, patch: Int): Int {
        if (major !in 0..255 || minor !in 0..255 || patch !in 0..255)
            throw IllegalArgumentException("Version components are out of range: $major.$minor.$patch")

        return (major shl 16) + (minor shl 8) + patch
    }

    /**
     * Codes are at most 0xFFFFFF, so the subtraction cannot overflow and its sign gives the
     * version order.
     */
    override operator fun compareTo(other: Version): Int {
        return versionCode - other.versionCode
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        return versionCode == (other as Version).versionCode
    }

    override fun hashCode(): Int {
        return versionCode
    }

    override fun toString(): String {
        return "$major.$minor.$patch"
    }

    companion object {
        @JvmField
        val CURRENT: Version = parseCurrentVersion()
    }
}
