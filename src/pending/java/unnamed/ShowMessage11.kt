/*
 * Message display event carrying the text to show; toString labels it ShowMessage.
 */
package unnamed

data class ShowMessage11(val message: String) : MessageDisplayEvent {
  override fun toString(): String = "ShowMessage(message=$message)"
}
