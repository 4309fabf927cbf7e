/*
 * Task row action carrying a url string. Equality and hashing depend on url alone, so two actions
 * for the same link compare equal and hash alike, and toString prints
 * OpenDescriptionLink(url=...).
 */
package unnamed

public class OpenDescriptionLink(
    public val url: String
) : TaskRowAction {
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append("OpenDescriptionLink(")
        builder.append("url=")
        builder.append(url)
        builder.append(")")
        return builder.toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is OpenDescriptionLink) {
            return false
        }
        if (url != other.url) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return url.hashCode()
    }
}
