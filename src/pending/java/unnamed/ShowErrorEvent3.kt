/*
 * An ErrorEvent carrying a message. toString labels it ShowError.
 */
package unnamed

data class ShowErrorEvent3(val message: String) : ErrorEvent {
    override fun toString(): String = "ShowError(message=$message)"
}
