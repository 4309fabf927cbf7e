/*
 * Screen state for a call list, with a filter flag, an optional flash message and an event
 * callback.
 */
package unnamed

/**
 * Equality compares eventSink by reference, so states holding different lambda instances are
 * unequal.
 */
public data class State5(
    public val callList: CallList,
    public val isFilterApplied: Boolean,
    public val flashMessage: FlashMessage?,
    public val eventSink: (Event) -> Unit,
    public override val isFullyLoaded: Boolean
) : ComposerUiState {
	override fun toString(): String =
		"State(callList=$callList, isFilterApplied=$isFilterApplied, flashMessage=$flashMessage, " +
			"eventSink=$eventSink, isFullyLoaded=$isFullyLoaded)"
}
