/*
 * Media content for a GIF, identified by its URL string. Equality and hashing compare only the
 * URL, and toString prints it as Gif(url=...).
 */
package unnamed

class GifContent(val url: String) : MediaContent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GifContent) {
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

    override fun toString(): String {
        return "Gif(url=$url)"
    }
}
