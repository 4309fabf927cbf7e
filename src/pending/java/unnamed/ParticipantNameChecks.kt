package unnamed

import com.telmelia.domain.api.call.usecase.LookupParticipantsForCallInviteUseCase.Result.ParticipantType

/**
 * Decides whether an incoming call's display name differs from its formatted phone number, and
 * applies the check only to contact suggestions.
 */
object ParticipantNameChecks {
    /**
     * Circled digit characters from zero to nine, so the character at each index shows that digit.
     */
    val circledDigits = listOf("⓪", "①", "②", "③", "④", "⑤", "⑥", "⑦", "⑧", "⑨")
    fun isNameMismatch(info: IncomingCallInfo): Boolean {
        val participant = info.participant
        val participantType = participant.participantType
        val displayName = participant.displayName
        if (participantType == ParticipantType.ContactSuggestion) {
            // A missing or blank name never counts as a mismatch.
            if (displayName == null || displayName.isBlank()) {
                return false
            }
            val formatter = AppUiUtils.formatter
            val phoneNumber = participant.phoneNumber
            // Example: a suggestion whose name is anything other than the formatted number returns
            // true, while a name equal to it falls through to false.
            if (displayName != formatter.formatForDisplay(phoneNumber)) {
                return true
            }
        }
        return false
    }
}
