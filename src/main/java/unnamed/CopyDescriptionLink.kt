/*
 * An edit action that carries a URL. Equality, hash and string form depend only on url, so two
 * actions with the same url are equal.
 */
package unnamed

data class CopyDescriptionLink(
    val url: String
) : EditAction {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CopyDescriptionLink) return false

        val that = other as CopyDescriptionLink

        return if (url != that.url) false
        else true
    }

    override fun hashCode(): Int = url.hashCode()

    override fun toString(): String = "CopyDescriptionLink(url=$url)"
}
