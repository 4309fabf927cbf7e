/*
 * An error action whose equality, hash and text form depend only on its error string.
 */
package unnamed

class ShowError6(override val error: String) : ErrorAction {

    override fun toString(): String = "ShowError(error=$error)"

    override fun hashCode(): Int = error.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ShowError6 && error == other.error
    }
}
