package unnamed

import com.telmelia.domain.api.inbox.usecase.SyncConversationsUseCase.ConversationsType

/**
 * Input of the conversations sync: whose conversations ([type]) and the phone number or direct
 * number [id].
 */
data class SyncConversationsParams(
    val type: ConversationsType,
    val id: String,
) : UseCaseParams
