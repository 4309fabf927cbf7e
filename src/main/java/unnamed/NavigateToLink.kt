/*
 * Event asking to open the given link, with equality and hash both following the link string
 * alone.
 */
package unnamed

class NavigateToLink(
    val link: String
) : CallQualityRatingEvent {
    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is NavigateToLink) return false
        if(link != other.link) return false
        return true
    }
    override fun hashCode(): Int = link.hashCode()
    override fun toString(): String = "NavigateToLink(link=$link)"
}
