/*
 * Holds a tag's title and color hex code string, printed as Tag by toString.
 */
package unnamed

internal data class Tag3(
    val title: String,
    val colorHexCode: String,
) {
    override fun toString(): String = "Tag(title=$title, colorHexCode=$colorHexCode)"
}
