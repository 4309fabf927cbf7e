/*
 * Holds an option's name and color; toString prints it as Option.
 */
package unnamed

data class Option5(
	val name : String,
	val color: String
) {
	override fun toString(): String = "Option(name=$name, color=$color)"
}
