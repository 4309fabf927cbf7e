/*
 * Holds a tag's name and color code; its text form reads as Tag.
 */
package unnamed

public data class Tag2(public val name: String, public val colorHexCode: String) {
  override fun toString(): String = "Tag(name=$name, colorHexCode=$colorHexCode)"
}
