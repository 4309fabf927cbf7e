/*
 * Event carrying the picked snippet text; equality, hash and the printed form all depend on that
 * one string alone.
 */
package unnamed

public class SnippetPicked(
    public val snippet: String
) : Event {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SnippetPicked) return false

        if (snippet != other.snippet) return false

        return true
    }

    override fun hashCode(): Int = snippet.hashCode()

    override fun toString(): String = "SnippetPicked(snippet=$snippet)"
}
