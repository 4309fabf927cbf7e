package com.telmelia.domain.implementation.inbox.usecase

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest
import unnamed.GetTeamConversationsUseCase
import unnamed.ServiceContext
import com.telmelia.storage.room.datasource.CommunicationLocalDataSourceImpl as ConversationRepository
import com.telmelia.storage.room.datasource.observeDirectConversations
import unnamed.ConversationEntity as Conversation
import unnamed.MemberEntity as PhoneNumberDetails
import com.telmelia.domain.implementation.inbox.usecase.AccountUseCaseContext as UseCaseContext

private suspend fun FlowCollector<Conversation?>.emitSelfConversation(
    repository: ConversationRepository,
    context: UseCaseContext,
    membership: PhoneNumberDetails?,
) {
    val phoneNumberId = membership?.directNumberId
    val phoneNumber = membership?.directNumber
    // Without a direct number and its id, emit a single null so collectors still receive a value.
    val selfConversationFlow = if (phoneNumberId == null || phoneNumber == null) {
        flowOf(null)
    } else {
        // The self conversation has the member's own direct number as its only participant.
        repository.observeDirectConversations(
            accountId = context.accountId,
            phoneNumberId = phoneNumberId,
            participants = listOf(phoneNumber),
        ).map { it.firstOrNull() }
    }

    emitAll(selfConversationFlow)
}

/** A use case's context with the account it runs for (the build's UseCaseContext carries the service context only). */
class AccountUseCaseContext(val serviceContext: ServiceContext, val accountId: String?)

/**
 * The signed-in member's self conversation (emitSelfConversation): the team conversation on their direct number whose
 * only participant is that number; null while the member, their direct number or such a conversation is not stored.
 * Each change of the stored member looks again.
 */
class ObserveAccountParticipantSelfConversationUseCase(
    private val accountRepository: AccountRepositoryImpl,
    private val repository: ConversationRepository,
) : GetTeamConversationsUseCase {
    @OptIn(ExperimentalCoroutinesApi::class)
    operator fun invoke(): Flow<Conversation?> {
        val serviceContext = ServiceContext(ServiceContext.Operation.Action, "ObserveAccountParticipantSelfConversationUseCase")
        // The member's row has the account's id.
        return accountRepository.observeAccountMember(serviceContext)
            .transformLatest { membership -> emitSelfConversation(repository, UseCaseContext(serviceContext, membership?.id), membership) }
    }

    override fun observe(): Flow<Conversation?> = invoke()
}
