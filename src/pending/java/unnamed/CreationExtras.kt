/*
 * Keeps extras in an insertion-ordered map that subclasses read through get, and compares and
 * hashes only by that map's entries.
 */
package unnamed

abstract class CreationExtras {
    internal val extras: LinkedHashMap<ExtrasKey, Any?> = LinkedHashMap()

    abstract operator fun <T : Any?> get(key: ExtrasKey): T?

    override fun equals(other: Any?): Boolean {
        // Any two subclasses with equal entries compare equal, whatever their concrete types.
        if (other !is CreationExtras) return false
        return extras == other.extras
    }

    override fun hashCode(): Int {
        return extras.hashCode()
    }

    override fun toString(): String {
        return "CreationExtras(extras=$extras)"
    }
}
