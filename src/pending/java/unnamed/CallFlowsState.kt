package unnamed

/**
 * State for the Flows screen.
 *
 * @property callFlows All call flows
 * @property callFlowInfoDialog State of the info dialog to show flow information
 * @property flashMessage Flash message to show to the user
 * @property eventSink Function used to trigger UI events
 */
public data class CallFlowsState(
    public val callFlows: CallFlows,
    public val callFlowInfoDialog: CallFlowInfoDialog,
    public val flashMessage: FlashMessage?,
    override val isFullyLoaded: Boolean,
    public val eventSink: (UiEvent) -> Unit,
) : CallFlowsContract.State {
    /**
     * toString prints State(...), and because eventSink takes part in data-class equality, a new
     * lambda makes otherwise equal states unequal.
     */
    override fun toString(): String =
        "State(callFlows=$callFlows, callFlowInfoDialog=$callFlowInfoDialog, flashMessage=$flashMessage, " +
            "isFullyLoaded=$isFullyLoaded, eventSink=$eventSink)"
}
