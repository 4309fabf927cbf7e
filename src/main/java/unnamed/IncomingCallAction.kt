package unnamed

/**
 * What the incoming call screen does next (IncomingCallViewModel.closeEvents): go to the call
 * screen to answer [StartCall.callInvite], or close ([Reject]) when the invite was declined or
 * cancelled. Written from IncomingCallFragment's two branches; the view model's close event
 * (CloseScreenEvent, standing nowhere) is [Reject].
 */
sealed interface IncomingCallAction {
    data class StartCall(val callInvite: CallInvite2) : IncomingCallAction

    data object Reject : IncomingCallAction
}
