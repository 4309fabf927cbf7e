/*
 * A tag action carrying new query text, equal to another only when the text matches.
 */
package unnamed

class UpdateTagQuery(
    val value: String,
) : TagAction {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is UpdateTagQuery) return false

        if (value != other.value) return false

        return true
    }

    /**
     * Uses the text's own hash, which stays consistent with equals.
     */
    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = "UpdateTagQuery(value=$value)"
}
