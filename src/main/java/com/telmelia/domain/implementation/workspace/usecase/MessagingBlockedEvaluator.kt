package com.telmelia.domain.implementation.workspace.usecase

import com.telmelia.common.phonenumber.RegisteredPhoneNumberType
import com.telmelia.domain.api.workspace.usecase.ObserveIsMessagingBlockedFromTollFreeNumberUseCase.Country
import unnamed.BlockedForAdmin
import unnamed.BlockedForMember
import unnamed.MemberEntity
import unnamed.NoPhoneNumber
import unnamed.NotBlocked
import unnamed.PhoneNumberEntity
import unnamed.PhoneNumberServices.parser
import unnamed.PhoneNumberValue
import unnamed.TollFreeBlockedResult
import unnamed.TollFreeNumberRegistrationEntity
import unnamed.TooltipsFlagsEntity
import unnamed.VerificationInProgress

fun evaluateMessagingBlocked(
    alphanumericSenderIdFeatureFlag: Boolean,
    account: MemberEntity?,
    phoneNumber: PhoneNumberEntity?,
    tollFreeNumberRegistration: TollFreeNumberRegistrationEntity?,
    alphanumericSenderIdBanner: TooltipsFlagsEntity,
    phoneNumberCountryCodes: List<PhoneNumberValue>,
): TollFreeBlockedResult {
    if (phoneNumber == null) return NoPhoneNumber
    val registeredType = parser.getRegisteredType(parser.parseToE164(phoneNumber.number))

    // Not blocked unless the flag is on, the number is toll-free, registration isn't approved, and
    // some code formats to US or CA.
    if (
        !alphanumericSenderIdFeatureFlag ||
        registeredType != RegisteredPhoneNumberType.TOLL_FREE ||
        tollFreeNumberRegistration?.registrationStatus == "approved" ||
        phoneNumberCountryCodes.none {
            when (parser.formatRawNumber(it)) {
                "US", "CA" -> true
                else -> false
            }
        }
    ) {
        return NotBlocked
    }

    val country = when {
        // Canada wins whenever any code is CA, even if US is also present.
        phoneNumberCountryCodes.any { parser.formatRawNumber(it) == "CA" } -> Country.Canada
        else -> Country.USA
    }

    // A missing registration counts like a draft or pending one (so does any other status); the
    // role then picks the admin or member result (owner and admin as admin, any other as member).
    return when (tollFreeNumberRegistration?.registrationStatus) {
        "submitted" -> VerificationInProgress(
            country,
            when (country) {
                Country.Canada -> tollFreeNumberRegistration.canMessageCANumbers
                Country.USA -> tollFreeNumberRegistration.canMessageUSNumbers
            },
            // The in-progress banner's dismissal as the tooltip flags keep it; never stored
            // counts as not dismissed.
            alphanumericSenderIdBanner.tollFreeNumberVerificationInProgressBannerDismissed ?: false,
        )
        // Approved already returned above.
        "approved" -> NotBlocked
        else -> when (account?.role) {
            "owner", "admin" -> BlockedForAdmin(country)
            else -> BlockedForMember(country)
        }
    }
}
