/*
 * Emits the details of whichever account the repository currently reports. observeAccountDetails
 * restarts emitAccountDetails for each new account through transformLatest. That step emits null
 * when there is no account; otherwise it joins the account's presence and member streams through
 * combineAccountDetails.
 */
package com.telmelia.domain.implementation.workspace.usecase

import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest
import com.telmelia.data.Account
import unnamed.AccountDetailsState
import unnamed.UseCaseContext

private suspend fun FlowCollector<AccountDetailsState?>.emitAccountDetails(
    params: UseCaseContext,
    repository: AccountRepositoryImpl,
    account: Account?,
) {
    // emitAll suspends until the chosen flow ends, and transformLatest cancels it as soon as a
    // newer account value arrives.
    emitAll(
        when (account) {
            null -> flowOf(null)
            else -> {
                val serviceContext = params.serviceContext
                // combine emits nothing until both presence and member have produced a value, then
                // emits again whenever either one changes.
                combine(
                    repository.observePresence(serviceContext, account.id),
                    repository.observeAccountMember(serviceContext),
                ) { presence, member ->
                    combineAccountDetails(account, presence, member)
                }
            }
        }
    )
}

/**
 * The account with its presence and member row; a new account cancels the previous one's
 * observation (flatMapLatest).
 */
fun observeAccountDetails(params: UseCaseContext, repository: AccountRepositoryImpl): Flow<AccountDetailsState?> =
    repository.observeAccount(params.serviceContext).transformLatest { emitAccountDetails(params, repository, it) }
