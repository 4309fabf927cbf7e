/*
 * Holds a reaction's id and body with its author and contact note.
 */
package unnamed

data class Reaction3(
	val id: String,
	val body: String,
	@JvmField
	val author: Author2,
	@JvmField
	val note: ContactNote3,
) {
	override fun toString(): String = "Reaction1(id=$id, body=$body, author=$author, note=$note)"
}
