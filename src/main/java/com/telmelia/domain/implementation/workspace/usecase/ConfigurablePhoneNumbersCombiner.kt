package com.telmelia.domain.implementation.workspace.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import unnamed.MemberEntity
import unnamed.PhoneNumberWithUsersEntity
import unnamed.PhoneNumbersResult
import unnamed.canManageUnassignedNumbers

/** The combine step of ObserveConfigurablePhoneNumbersUseCase: the account member with the workspace's numbers. */
fun configurablePhoneNumbers(
    accountFlow: Flow<MemberEntity>,
    numbersFlow: Flow<List<PhoneNumberWithUsersEntity>>,
): Flow<PhoneNumbersResult> = combine(accountFlow, numbersFlow) { account, numbers -> combineConfigurablePhoneNumbers(account, numbers) }

private fun combineConfigurablePhoneNumbers(
    account: MemberEntity,
    numbers: List<PhoneNumberWithUsersEntity>,
): PhoneNumbersResult {
    // Assigned and unassigned split the input: each number lands in exactly one, by whether any
    // user is the member (a PhoneNumberUser's id is the user's id).
    val assigned = numbers.filter { number -> number.users.any { it.id == account.id } }
    val unassigned = numbers.filter { number -> number.users.none { it.id == account.id } }
    return PhoneNumbersResult(
        userNumbers = ArrayList(assigned.map { it.phoneNumberEntity }),
        // Numbers not assigned to the member are only offered to roles allowed to manage them
        otherNumbers = when {
            account.role.canManageUnassignedNumbers() -> unassigned.map { it.phoneNumberEntity }
            else -> emptyList()
        },
    )
}
