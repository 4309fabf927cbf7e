package com.telmelia.models.call

/**
 * Where one participant of a call room stands. The first two entries are the initial ones (a
 * participant item reads them by ordinal); Failed, NoAnswer and Busy end the participant's leg.
 * [value] is the form stored with the participant in the local cache (VoiceRepositoryImpl).
 */
enum class CallParticipantStatus(val value: String) {
    Ringing("ringing"),
    Connecting("connecting"),
    Connected("connected"),
    Completed("completed"),
    Failed("failed"),
    NoAnswer("no-answer"),
    Busy("busy"),
}
