package com.telmelia.domain.implementation

import com.telmelia.android.common.phonenumber.PhoneNumberFormatterImpl
import com.telmelia.common.phonenumber.RegisteredPhoneNumberType
import contacts.Contact
import contacts.ContactCategory
import com.telmelia.data.ContactType
import messaging.Allowed
import messaging.Blocked
import messaging.TollFreeBlocked
import phoneformat.PhoneFormatterHolder
import phonenumbers.PhoneNumber
import unnamed.BusinessHours

// compiled from: ObserveIsMessagingBlockedUseCase.kt
class ObserveIsMessagingBlockedUseCaseCheck(
    numbers: List<PhoneNumber>
) {
    private val numbers: List<PhoneNumber>

    init {
        this.numbers = numbers
    }

    /**
     * The checks run in order and the first match returns. Anything that gets through them is
     * Allowed.
     */
    public operator fun invoke(
        isEnabled: Boolean,
        contact: Contact?,
        phoneNumber: BusinessHours?
    ): Any {
        if (!isEnabled) return Allowed
        if (phoneNumber != null && formatter.getNumberType(phoneNumber.number) == RegisteredPhoneNumberType.TOLL_FREE) return Allowed
        // An empty numbers list counts as all toll-free, so it returns Allowed.
        if (this.numbers.all { formatter.getNumberType(it) == RegisteredPhoneNumberType.TOLL_FREE }) return Allowed
        // Only when some number has region "US" do the contact checks below apply.
        if (this.numbers.any { getRegionCode(it) == "US" }) {
            if (contact != null && contact.type != ContactType.APPROVED) return TollFreeBlocked
            if (contact != null && contact.category == ContactCategory.PHONE_NUMBER) {
                val team = phoneNumber?.id
                val pn = contact.phoneNumberId
                // With no selected id, the contact passes only if its phoneNumberId is null.
                // Otherwise the ids must be equal, so "a" against "b" is Blocked.
                val teamPass = if (team == null) pn == null else team == pn
                if (!teamPass) return Blocked
            }
        }
        return Allowed
    }

    private val formatter: PhoneNumberFormatterImpl
        get() = PhoneFormatterHolder.parser as PhoneNumberFormatterImpl

    private fun getRegionCode(phoneNumber: PhoneNumber): String? {
        val formatter = this.formatter
        // Only ordinal 1 is parsed. Ordinals 0 and 2 give no region.
        return when (phoneNumber.kind.ordinal) {
            0 -> null
            1 -> {
                val phoneNumberUtil = formatter.phoneNumberUtil
                // A null default region means the value must carry its own country code, or parse
                // throws.
                phoneNumberUtil.getRegionCodeForNumber(phoneNumberUtil.parse(phoneNumber.value, null))
            }
            2 -> null
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
