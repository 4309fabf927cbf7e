package com.telmelia.domain.implementation

import com.telmelia.common.phonenumber.RegisteredPhoneNumberType
import unnamed.Allowed
import unnamed.Blocked
import unnamed.MessagingBlockStatus
import unnamed.PhoneNumberEntity
import unnamed.PhoneNumberFormatter2
import unnamed.PhoneNumberServices
import unnamed.PhoneNumberValue
import unnamed.RegistrationProfileEntity
import unnamed.TollFreeBlocked

// compiled from: ObserveIsMessagingBlockedUseCase.kt
class ObserveIsMessagingBlockedUseCaseCheck(
    numbers: List<PhoneNumberValue>
) {
    private val numbers: List<PhoneNumberValue>

    init {
        this.numbers = numbers
    }

    /**
     * [contact] is the workspace's A2P registration profile, [phoneNumber] the sending number.
     * The checks run in order and the first match returns. Anything that gets through them is
     * Allowed.
     */
    public operator fun invoke(
        isEnabled: Boolean,
        contact: RegistrationProfileEntity?,
        phoneNumber: PhoneNumberEntity?
    ): MessagingBlockStatus {
        if (!isEnabled) return Allowed
        if (phoneNumber != null && formatter.getRegisteredType(formatter.parseToE164(phoneNumber.number)) == RegisteredPhoneNumberType.TOLL_FREE) return Allowed
        // An empty numbers list counts as all toll-free, so it returns Allowed.
        if (this.numbers.all { formatter.getRegisteredType(it) == RegisteredPhoneNumberType.TOLL_FREE }) return Allowed
        // Only when some number has region "US" do the registration checks below apply: an
        // unapproved registration blocks, and a sole proprietor's only on its assigned number.
        if (this.numbers.any { getRegionCode(it) == "US" }) {
            if (contact != null && contact.status != "approved") return TollFreeBlocked
            if (contact != null && contact.type == "sole-prop") {
                val team = phoneNumber?.id
                val pn = contact.assignedPhoneNumberId
                // With no number, the registration passes only if it has no assigned number.
                // Otherwise the ids must be equal, so "a" against "b" is Blocked.
                val teamPass = if (team == null) pn == null else team == pn
                if (!teamPass) return Blocked
            }
        }
        return Allowed
    }

    private val formatter: PhoneNumberFormatter2
        get() = PhoneNumberServices.parser

    // Only an E.164 number has a region; parsing it throws unless it carries its country code.
    private fun getRegionCode(phoneNumber: PhoneNumberValue): String? = formatter.formatRawNumber(phoneNumber)
}
