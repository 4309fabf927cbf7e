/*
 * Screen event carrying one message string to display.
 */
package unnamed

// OriginalName: ShowMessage
data class ShowMessage9(
  val message: String,
) : ScreenEvent {
  override fun toString(): String = "ShowMessage(message=$message)"
}
