/*
 * View effect carrying a message, whose toString prints it as ShowMessage without the numeric
 * suffix.
 */
package unnamed

data class ShowMessage12(
    val message: String,
) : ViewEffect {
    override fun toString(): String {
        return "ShowMessage(message=$message)"
    }
}
