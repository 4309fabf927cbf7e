package com.telmelia.domain.implementation.workspace.usecase

import unnamed.MemberWithPresence
import unnamed.PhoneNumber
import unnamed.PhoneNumbersResult
import unnamed.canManageUnassignedNumbers

private fun combineConfigurablePhoneNumbers(
    account: MemberWithPresence,
    numbers: List<PhoneNumber>,
): PhoneNumbersResult {
    // Assigned and unassigned split the input: each number lands in exactly one, by whether any
    // user matches member.groupId.
    val assigned = numbers.filter { number -> number.users.any { it.userId == account.member.groupId } }
    val unassigned = numbers.filter { number -> number.users.none { it.userId == account.member.groupId } }
    return PhoneNumbersResult(
        assigned = assigned,
        // Numbers not assigned to the member are only offered to roles allowed to manage them
        unassigned = when {
            account.member.role.canManageUnassignedNumbers() -> unassigned
            else -> emptyList()
        },
    )
}
