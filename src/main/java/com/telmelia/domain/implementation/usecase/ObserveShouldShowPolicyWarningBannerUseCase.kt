package com.telmelia.domain.implementation.usecase

import com.telmelia.domain.implementation.workspace.usecase.ObserveIsMessagingBlockedUseCase
import com.telmelia.feature.conversation.single.observe
import com.telmelia.feature.conversation.single.phoneNumbers
import com.telmelia.logging.logger.LogLevel
import conversation.ObserveConversationResult
import ct.ConversationQuery
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import unnamed.CommunicationRepository
import unnamed.FlowUseCase
import unnamed.PhoneNumbersParams
import unnamed.ServiceContext
import unnamed.UseCaseContext

/**
 * Emits whether the conversation (its id the params) shows the policy warning banner, by
 * ObserveShouldShowPolicyWarningBannerSuspendLambda's rule: a stored conversation whose warning is
 * neither hidden nor dismissed, with no stored activities. The warning stands hidden while the A2P
 * rules let the conversation's number message (ObserveIsMessagingBlockedUseCase); no stored field
 * dismisses it.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class ObserveShouldShowPolicyWarningBannerUseCase(
    private val conversationRepository: CommunicationRepository,
    private val isMessagingBlockedUseCase: ObserveIsMessagingBlockedUseCase,
) : FlowUseCase<String> {
    override val name: String = "ObserveShouldShowPolicyWarningBannerUseCase"

    override val logLevel: LogLevel = LogLevel.DEBUG

    override fun observe(context: UseCaseContext, params: String): Flow<Boolean> {
        val conversation = conversationRepository.observeConversation(context.serviceContext, params, false)
            .flatMapLatest { stored ->
                if (stored == null) {
                    flowOf(null)
                } else {
                    isMessagingBlockedUseCase.observe(PhoneNumbersParams(stored.phoneNumbers, stored.phoneNumberId), context.serviceContext)
                        .map { blocked -> ObserveConversationResult(stored.id, isPolicyWarningHidden = !blocked, isPolicyWarningDismissed = false) }
                }
            }
        // The count is that of the conversation's stored activities (its messages and calls).
        val count = conversationRepository.observeActivities(context.serviceContext, params, Int.MAX_VALUE, 0)
            .map { it.size }
        @Suppress("UNCHECKED_CAST")
        val rule = ObserveShouldShowPolicyWarningBannerSuspendLambda(null) as suspend (ObserveConversationResult?, Int) -> Any?
        return combine(conversation, count, rule).map { it as Boolean }.distinctUntilChanged()
    }

    /** The banner rule of the conversation, observed under [serviceContext] (a new root when null). */
    fun observe(conversationId: String, serviceContext: ServiceContext?): Flow<Boolean> =
        observeWithContext(conversationId, serviceContext).map { it as Boolean }

    /** The banner rule of the [query]'s conversation, observed under [serviceContext] (a new root when null). */
    fun observe(query: ConversationQuery, serviceContext: ServiceContext?): Flow<Boolean> =
        observe(query.conversationId, serviceContext)
}
