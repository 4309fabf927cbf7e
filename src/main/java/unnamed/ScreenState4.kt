/*
 * Composer UI state: alerts, an optional flash message, whether loading has finished, and the
 * callback that receives composer events.
 */
package unnamed

data class ScreenState4(
    val alerts: Alerts,
    val flashMessage: FlashMessage?,
    override val isFullyLoaded: Boolean,
    val eventSink: (ComposerEvent) -> Unit,
) : ComposerUiState {
  override fun toString(): String =
      "State(alerts=$alerts, flashMessage=$flashMessage, isFullyLoaded=$isFullyLoaded, eventSink=$eventSink)"
}
