package unnamed

/** What the mute sheet's view model asks of its sheet: [ShowDialog], [ShowError] or [Dismiss]. */
interface MutePhoneEvent

/** Shows or hides the progress dialog while a mute is applied. */
data class ShowDialog(val visible: Boolean) : MutePhoneEvent
