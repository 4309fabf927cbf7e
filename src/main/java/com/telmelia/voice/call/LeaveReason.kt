package com.telmelia.voice.call

/**
 * Why this side left a call room: leaving alone keeps the room going for the others, ending for
 * everyone closes it. [value] is the form stored with the room (LeaveCallUseCase stores "leave").
 */
enum class LeaveReason(val value: String) {
    Leave("leave"),
    EndForEveryone("end_for_everyone"),
}
