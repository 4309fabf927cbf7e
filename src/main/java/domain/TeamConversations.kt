package domain

import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import unnamed.ConversationEntity
import unnamed.ObserveTeamConversationsUseCase
import unnamed.PageParams
import unnamed.PhoneNumberId
import unnamed.ServiceContext

/** One page of the team conversations of a direct number: [limit] rows after skipping [offset]. */
data class ObserveTeamConversationsParams(val phoneNumberId: PhoneNumberId, val offset: Int, val limit: Int)

/**
 * The team conversations of a direct number, page by page, as [ObserveTeamConversationsUseCase]
 * gives them: the member's self conversation is left out.
 */
class ObserveTeamConversations(private val useCase: ObserveTeamConversationsUseCase) {
    fun observe(params: ObserveTeamConversationsParams, context: ServiceContext?): Flow<List<ConversationEntity>> =
        useCase.observeWithRetry(PageParams(params.phoneNumberId.value, params.limit, params.offset), context)
}

/** A number whose conversations are the team's: the member's direct number. */
data class TeamPhoneNumber(val id: String?)

/**
 * The user's team numbers: the signed-in member's direct number, under which the team
 * conversations are stored (as findDirectConversation looks them up); none while the member has
 * none.
 */
class ObserveTeamPhoneNumbers(private val repository: AccountRepositoryImpl) {
    operator fun invoke(): Flow<List<TeamPhoneNumber>> =
        repository.observeAccountMember(ServiceContext(ServiceContext.Operation.DBQuery, "ObserveTeamPhoneNumbers"))
            .map { member -> listOfNotNull(member?.directNumberId?.let(::TeamPhoneNumber)) }
            .distinctUntilChanged()
}
