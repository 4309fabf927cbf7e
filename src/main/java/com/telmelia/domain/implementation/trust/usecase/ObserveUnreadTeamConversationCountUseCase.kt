package com.telmelia.domain.implementation.trust.usecase

import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import com.telmelia.storage.room.datasource.CommunicationLocalDataSource
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.mapNotNull
import unnamed.ServiceContext

/**
 * The unread count of the user's team conversations: those of the user's own member's direct
 * number. It follows the stored member of the account; while the member or its direct number is
 * unknown nothing is emitted.
 */
@OptIn(ExperimentalCoroutinesApi::class)
fun observeUnreadTeamConversationCount(
    repository: AccountRepositoryImpl,
    conversations: CommunicationLocalDataSource,
    serviceContext: ServiceContext,
): Flow<Int> =
    repository.observeAccountMember(serviceContext)
        .mapNotNull { it?.directNumberId }
        .distinctUntilChanged()
        .flatMapLatest { directNumberId ->
            conversations.observeUnreadConversationsCountForDirectNumber(serviceContext, directNumberId)
        }
