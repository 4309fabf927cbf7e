package unnamed

/**
 * What the incoming call screen does next (IncomingCallViewModel.closeEvents): go to the call
 * screen to answer [StartCall.callInvite], or close ([Reject]) when the invite was declined or
 * cancelled, as IncomingCallFragment's two branches take it; the view model's close event
 * (CloseScreenEvent) is [Reject].
 */
sealed interface IncomingCallAction {
    data class StartCall(val callInvite: CallInvite2) : IncomingCallAction

    data object Reject : IncomingCallAction
}
