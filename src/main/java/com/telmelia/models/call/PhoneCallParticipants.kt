package com.telmelia.models.call

import unnamed.Participant7
import unnamed.PhoneNumberValue
import unnamed.RoomParticipantId
import unnamed.UserId

// The call's participant helpers the transfer search (AddPersonToCallSearchUseCase) reads.
// "Connected" is taken as the participant's
// Connected status (ringing or ended legs count as not on the call).

/** This device's participant of the call (myParticipantId), or null. */
val PhoneCall.participant: Participant7?
    get() = participants[RoomParticipantId(myParticipantId)]

/** The users of the call's connected participants. */
fun PhoneCall.connectedUserIds(): Set<UserId> =
    participants.values.filter { it.status == CallParticipantStatus.Connected }.mapNotNull { it.userId }.toSet()

/** The numbers of the call's connected participants. */
fun PhoneCall.connectedPhoneNumbers(): Set<PhoneNumberValue> =
    participants.values.filter { it.status == CallParticipantStatus.Connected }.map { it.phoneNumber }.toSet()
