/*
 * One named, coloured option of a multi-select value.
 */
package unnamed

data class MultiSelectOption(
    val name: String,
    val color: String
) {
    override fun toString(): String = "MultiSelectValue(name=$name, color=$color)"
}
