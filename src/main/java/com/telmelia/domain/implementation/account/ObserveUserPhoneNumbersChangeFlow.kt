package com.telmelia.domain.implementation.account

import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import unnamed.Account2
import unnamed.CommunicationRepository
import unnamed.PhoneNumberEntity
import unnamed.PhoneNumberId
import unnamed.SyncLocalDataSource
import unnamed.UseCaseContext

/** The steps of ObserveUserPhoneNumbersChangeProcess's flows. */

/** The ids of the user's phone numbers (none stored: none). */
internal fun userPhoneNumberIds(phoneNumbers: Flow<List<PhoneNumberEntity>?>): Flow<List<PhoneNumberId>> =
    phoneNumbers.map { numbers -> numbers.orEmpty().map { PhoneNumberId(it.id) } }

/** The selected phone number's id, null while none is selected. */
internal fun selectedPhoneNumberId(selected: Flow<PhoneNumberEntity?>): Flow<PhoneNumberId?> =
    selected.map { it?.id?.let(::PhoneNumberId) }

/** The user's order of their phone numbers (the account's settings), empty while no account is stored. */
internal fun phoneNumbersOrder(account: Flow<Account2?>): Flow<List<PhoneNumberId>> =
    account.map { it?.settings?.phoneNumbersOrder.orEmpty().map(::PhoneNumberId) }

/** onEach's action: each change of the user's phone numbers runs the delete lambda. */
internal fun onUserPhoneNumbersChanged(
    repository: AccountRepositoryImpl,
    context: UseCaseContext,
    phoneNumberSync: SyncLocalDataSource,
    settings: CommunicationRepository,
): suspend (List<PhoneNumberId>) -> Unit = { ObserveUserPhoneNumbersDeleteLambda(repository, context, phoneNumberSync, settings)(it) }

/** combine's transform: the latest numbers, selection and order run the select lambda. */
internal fun selectPhoneNumber(
    context: UseCaseContext,
    repository: AccountRepositoryImpl,
): suspend (List<PhoneNumberId>, PhoneNumberId?, List<PhoneNumberId>) -> Unit =
    { phoneNumbers, selected, order -> ObserveUserPhoneNumbersSelectLambda(repository, context)(phoneNumbers, selected, order) }
