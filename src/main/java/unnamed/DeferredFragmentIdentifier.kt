/*
 * Identifies a deferred fragment by its path list and optional label, compared by list contents
 * and label.
 */
package unnamed

public class DeferredFragmentIdentifier(
    public val path: List<*>,
    public val label: String?,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeferredFragmentIdentifier) return false

        if (path != other.path) return false
        if (label != other.label) return false

        return true
    }

    override fun hashCode(): Int {
        var result = path.hashCode()
        result = 31 * result + label.hashCode()
        return result
    }

    override fun toString(): String = "DeferredFragmentIdentifier(path=$path, label=$label)"

    public companion object {

        /**
         * Any instance built with an empty path and the label "__pending" equals this one, because
         * equality compares contents, not identity.
         */
        @JvmField
        public val PENDING: DeferredFragmentIdentifier = DeferredFragmentIdentifier(
            path = emptyList<Any>(),
            label = "__pending",
        )
    }
}
