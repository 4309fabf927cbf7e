/*
 * A UiEvent that carries one InboxPickerScreen; toString labels it Inbox.
 */
package unnamed

import com.telmelia.featurev2.inboxpicker.InboxPickerScreen

public data class InboxTarget(
  val screen: InboxPickerScreen
) : UiEvent {
  public override fun toString(): String = "Inbox(screen=$screen)"
}
