package com.telmelia.domain.implementation.workspace.usecase

import com.telmelia.common.phonenumber.RegisteredPhoneNumberType
import com.telmelia.domain.api.workspace.usecase.ObserveIsMessagingBlockedFromTollFreeNumberUseCase.Country
import unnamed.AdminRole
import unnamed.ApprovedStatus
import unnamed.BlockedForAdmin
import unnamed.BlockedForMember
import unnamed.CountryCodeDto
import unnamed.DraftStatus
import unnamed.FlagSet
import unnamed.MemberRole
import unnamed.MemberWithPresence
import unnamed.NoPhoneNumber
import unnamed.NotBlocked
import unnamed.OwnerRole
import unnamed.PendingStatus
import unnamed.PhoneNumber
import unnamed.RegistrationSubmitted
import unnamed.SubmittedStatus
import unnamed.TollFreeNumberRegistration
import unnamed.UnknownRegistrationStatus
import unnamed.UnknownRole
import unnamed.parser

private suspend fun evaluateMessagingBlocked(
    alphanumericSenderIdFeatureFlag: Boolean,
    account: MemberWithPresence,
    phoneNumber: PhoneNumber?,
    tollFreeNumberRegistration: TollFreeNumberRegistration?,
    alphanumericSenderIdBanner: FlagSet,
    phoneNumberCountryCodes: List<CountryCodeDto>,
): Any {
    if (phoneNumber == null) return NoPhoneNumber
    val registeredType = parser.getRegisteredType(phoneNumber.number)

    // Not blocked unless the flag is on, the number is toll-free, registration isn't approved, and
    // some code formats to US or CA.
    if (
        !alphanumericSenderIdFeatureFlag ||
        registeredType != RegisteredPhoneNumberType.TOLL_FREE ||
        tollFreeNumberRegistration?.registrationStatus == ApprovedStatus ||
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

    // A missing registration counts like a draft or pending one; the role then picks the admin or
    // member result.
    return when (tollFreeNumberRegistration?.registrationStatus) {
        DraftStatus,
        PendingStatus,
        is UnknownRegistrationStatus,
        null,
        -> when (account.member.role) {
            OwnerRole, AdminRole -> BlockedForAdmin(country)
            MemberRole, is UnknownRole -> BlockedForMember(country)
        }
        SubmittedStatus -> RegistrationSubmitted(
            country = country,
            messagingLimitedForFailureToVerify = when (country) {
                Country.Canada -> tollFreeNumberRegistration.canMessageCANumbers
                Country.USA -> tollFreeNumberRegistration.canMessageUSNumbers
            },
            upcomingMessagingBlocked = when (country) {
                Country.Canada -> false
                // Only US numbers get an upcoming block, and only while US messaging is allowed
                // and the banner is visible.
                Country.USA -> when {
                    tollFreeNumberRegistration.canMessageUSNumbers && alphanumericSenderIdBanner.isVisible -> true
                    else -> false
                }
            },
        )
        // Approved already returned above; this branch keeps the when exhaustive.
        ApprovedStatus -> NotBlocked
    }
}
