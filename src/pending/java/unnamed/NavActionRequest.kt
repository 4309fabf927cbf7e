/*
 * Describes a navigation request: a destination ID, plus NavOptions and an argument Bundle
 * assigned after construction. Equality and hashing read the current values and handle Bundles
 * through BundleUtils.
 */
package unnamed

import android.os.Bundle

class NavActionRequest(
    val destinationId: Int,
) {
    var navOptions: NavOptions? = null
    var arguments: Bundle? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavActionRequest) return false
        if (destinationId != other.destinationId) return false
        if (navOptions != other.navOptions) return false
        // Bundles are compared by content when they are not the same instance
        if (arguments != other.arguments &&
            (arguments == null || other.arguments == null || !BundleUtils.bundlesEqual(arguments, other.arguments))) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = destinationId.hashCode()
        result = 31 * result + (navOptions?.hashCode() ?: 0)
        // A null Bundle adds no term at all: destinationId 5 with no options or arguments hashes
        // to 31*5+0 = 155.
        if (arguments != null) {
            result = 31 * result + BundleUtils.bundleHashCode(arguments!!)
        }
        return result
    }

    override fun toString(): String = buildString {
        append(NavActionRequest::class.java.simpleName)
        append("(0x")
        // The destination is printed in hex, so 255 gives (0xff); arguments are never printed.
        append(Integer.toHexString(destinationId))
        append(")")
        if (navOptions != null) {
            append(" navOptions=")
            append(navOptions)
        }
    }
}
