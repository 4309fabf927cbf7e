/*
 * Holds a name with a color string; toString prints it as Option.
 */
package unnamed

data class ColorOption2(
  @JvmField val name: String,
  @JvmField val color: String,
) {
  override fun toString(): String = "Option(name=$name, color=$color)"
}
