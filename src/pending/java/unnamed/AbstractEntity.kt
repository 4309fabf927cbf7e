/*
 * Base for sortable named entities; isSameAs falls back to equals unless a subclass overrides it.
 */
package unnamed

abstract class AbstractEntity : CloseableViewModel(), Identifiable {
    abstract fun getSortOrder(): Int

    abstract fun getDisplayName(): String

    open fun isSameAs(other: AbstractEntity): Boolean {
        return this == other
    }
}
