/*
 * Cache key combining two keys with theme and density qualifiers; it equals another key only when
 * both are the same class and all four fields are equal.
 */
package unnamed

import org.jetbrains.compose.resources.DensityQualifier
import org.jetbrains.compose.resources.ThemeQualifier

class ResourceCacheKey(
    val primaryKey: k99,
    val secondaryKey: dzc,
    val themeQualifier: ThemeQualifier,
    val densityQualifier: DensityQualifier
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as ResourceCacheKey
        return primaryKey == other.primaryKey && secondaryKey == other.secondaryKey &&
            themeQualifier == other.themeQualifier && densityQualifier == other.densityQualifier
    }

    /**
     * Hashes each key's c field rather than the key itself, folding with 31, so keys that are
     * equal must also have equal c values for hashing to match equals.
     */
    override fun hashCode(): Int {
        var result = primaryKey.c.hashCode()
        result = 31 * result + secondaryKey.c.hashCode()
        result = 31 * result + themeQualifier.hashCode()
        result = 31 * result + densityQualifier.hashCode()
        return result
    }
}
