/*
 * An event that asks the UI to show the given error message.
 */
package unnamed

public data class ShowErrorMessage3(
    public val message: String,
) : UiEvent4 {
    override fun toString(): String = "ShowErrorMessage(message=$message)"
}
