package com.telmelia.domain.implementation.workspace.usecase

import com.telmelia.common.phonenumber.RegisteredPhoneNumberType
import unnamed.Allowed
import unnamed.ModeMismatch
import unnamed.PhoneNumber
import unnamed.PhoneNumberSettings
import unnamed.PhoneNumberValue
import unnamed.SelectedSettingsKind
import unnamed.SelectionMismatch
import unnamed.StandardSettingsMode
import unnamed.parser

private suspend fun MessagingBlockedCheck(
    blockMessaging: Boolean,
    settings: PhoneNumberSettings?,
    contactPhoneNumber: PhoneNumber?,
    accountPhoneNumbers: List<PhoneNumberValue>,
): Any {
    // With the block feature off, every conversation is allowed and settings are never consulted.
    if (!blockMessaging) return Allowed

    // A null contact compares null to TOLL_FREE, so it counts as not toll-free and falls through
    // to the checks below.
    val isContactTollFree =
        contactPhoneNumber?.let { parser.getRegisteredType(it.number) } ==
            RegisteredPhoneNumberType.TOLL_FREE
    if (isContactTollFree) return Allowed
    // The settings only matter when a non-toll-free number is involved and some number is in the US.
    val hasNonTollFreeNumber = accountPhoneNumbers.any {
        parser.getRegisteredType(it) != RegisteredPhoneNumberType.TOLL_FREE
    }
    // An empty account list makes any() false, so no numbers also means allowed.
    if (!hasNonTollFreeNumber || accountPhoneNumbers.none { parser.getRegionCode(it) == "US" }) return Allowed

    // A null settings skips the mode check, and the mode check runs before the selection check.
    if (settings != null && settings.mode != StandardSettingsMode) return ModeMismatch

    // With null settings the kind is null, so this is skipped. If both ids are null they compare
    // equal and there is no mismatch.
    if (settings?.kind == SelectedSettingsKind &&
        contactPhoneNumber?.phoneNumberId != settings?.selectedId
    ) return SelectionMismatch

    return Allowed
}
