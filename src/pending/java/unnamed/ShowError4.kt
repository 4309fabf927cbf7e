/*
 * A ForwardingAction carrying an error message, printed under the name ShowError.
 */
package unnamed

data class ShowError4(
    val message: String
) : ForwardingAction {
    override fun toString(): String = "ShowError(message=$message)"
}
