/*
 * Pairs an option name with a color, both held as strings.
 */
package unnamed

data class ColorOption(
    val name: String,
    val color: String,
) {
    override fun toString(): String = "Option(name=$name, color=$color)"
}
