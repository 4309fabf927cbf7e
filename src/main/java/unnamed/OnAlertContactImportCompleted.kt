package unnamed

/**
 * Wraps a single id string; equality and hashing depend on that id alone, so equal ids make
 * interchangeable keys.
 */
data class OnAlertContactImportCompleted(@JvmField val id: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnAlertContactImportCompleted) return false
        if (id != other.id) return false
        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }
}
