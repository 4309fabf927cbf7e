package com.telmelia.feature.call.ongoing

/** One-off events of the call screen's view model (its events channel). */
sealed interface CallEvent {
    /** The call is over for this screen: close it. */
    data object CloseScreen : CallEvent

    /** Open the call's diagnostics (call metrics) panel. */
    data object ShowCallDiagnostics : CallEvent

    /** More audio devices than speaker and earpiece: let the user pick one for room [roomId]. */
    data class ShowAudioDevices(val roomId: String) : CallEvent

    /** Open the transfer sheet for room [roomId] (the call menu's transfer). */
    data class ShowTransfer(val roomId: String) : CallEvent

    /** Open the add-people sheet for room [roomId] (the call menu's add person). */
    data class ShowAddUser(val roomId: String) : CallEvent

    /** Open the tap menu of participant [roomParticipantId] of room [roomId]. */
    data class ShowParticipantMenu(val roomId: String, val roomParticipantId: String) : CallEvent
}
