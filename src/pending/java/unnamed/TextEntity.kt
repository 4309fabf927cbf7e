/*
 * An icon source given by an id and text, printed as Text.
 */
package unnamed

data class TextEntity(val id: String, val text: String) : IconSource {
    override fun toString(): String = "Text(id=$id, text=$text)"
}
