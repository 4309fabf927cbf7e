package unnamed

import com.telmelia.domain.api.call.usecase.GetOrRefreshVoiceTokenUseCase
import com.telmelia.models.call.PhoneCall as StoredPhoneCall

/*
 * Names that StartCallUseCase imports, over the build's classes.
 */

/** The call that has the focus, or null while none does. */
typealias ActiveCallUseCase = ObserveFocusedCallUseCase

/** Who places a call: the caller's number and participant. */
typealias CallSource = FromParticipant

/** Whether the account has a plan capability, again on each change. */
typealias CapabilityUseCase = ObserveHasCapabilityUseCase

/** The id of a participant in a call's room. */
typealias ParticipantId = RoomParticipantId

/** A call as it is stored: its room, participants and status. */
typealias PhoneCall = StoredPhoneCall

/** Connects and runs calls over the voice SDK. */
typealias VoiceCallManager = VoipProvider

/** Whether the voice token is fetched again even when one is stored. */
typealias VoiceTokenParams = GetOrRefreshVoiceTokenParams

/** Gives the voice token, fetching a new one when needed. */
typealias VoiceTokenUseCase = GetOrRefreshVoiceTokenUseCase

/** Whether [phoneNumber] is one of the emergency numbers of this setting. */
fun EmergencyCallingConfig.canHandle(phoneNumber: String): Boolean = isNumberMatch(phoneNumber)
