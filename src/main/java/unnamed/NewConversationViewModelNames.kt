package unnamed

import account.ObserveAccountParticipant
import com.telmelia.domain.api.inbox.usecase.SendMessageUseCase
import com.telmelia.feature.conversation.start.NewConversationViewModel
import com.telmelia.feature.conversation.start.Recipient
import com.telmelia.feature.conversation.start.SearchResult
import kotlinx.coroutines.flow.Flow
import com.telmelia.feature.conversation.start.ConversationDraftParams as startConversationDraftParams
import com.telmelia.feature.conversation.start.SearchResultsFlow as startSearchResultsFlow
import com.telmelia.feature.conversation.start.createRecipient as startCreateRecipient
import com.telmelia.feature.conversation.start.observeFlow as startObserveFlow

/** A search for recipients that found a conversation of theirs. */
typealias ConversationFound = MatchingConversationFound

/** A call check that hands an emergency number to the native dialer. */
typealias EmergencyCall = EmergencyHandoffRequired

/** A call check that lets the app place the call. */
typealias RegularCall = CallAllowed

/** The search for a conversation with phone numbers. */
typealias FindContactConversationParams = FindPhoneConversationRequest

/** The search for a conversation with workspace members. */
typealias FindMemberConversationParams = FindTeamConversationRequest

/** A search for a conversation, by phone numbers or by members. */
typealias FindConversationParams = ConversationLookup

/** The outcome of a search for a conversation. */
typealias FindConversationResult = ConversationLookupResult

/** Whether the device is online, as it changes. */
typealias ObserveConnectivityUseCase = ObserveInternetStatusUseCase

/** A stored conversation, as it changes. */
typealias ObserveConversationUseCase = ObserveConversationFlow

/** The user's own member row, whose direct number a team draft goes out from. */
typealias ObserveLocalPhoneNumbersUseCase = ObserveAccountParticipant

/** The source of the ids of conversation drafts. */
typealias PushTokenDeviceRegistrationUseCase = IdGenerator

/** The phone number the user writes from, as it changes. */
typealias SelectedPhoneNumberObserver = ObserveSelectedPhoneNumberUseCase

/** Sends a message. */
typealias SendMessageHandler = SendMessageUseCase

/** A use case's successful result. */
typealias Succeeded<T> = SuccessResult<T>

/** A use case's single parameter. */
typealias ValueParams<T> = ValueBox<T>

/** A member of the workspace among the recipients. */
typealias WorkspaceMemberParticipant = MemberParticipant

/** A search row of a contact. */
typealias ContactSearchResult = com.telmelia.feature.conversation.start.ContactSearchResult

/** A search row of a workspace member. */
typealias MemberSearchResult = com.telmelia.feature.conversation.start.MemberSearchResult

/** A search row of a typed phone number. */
typealias PhoneNumberSearchResult = com.telmelia.feature.conversation.start.PhoneNumberSearchResult

/** A search row that carries phone numbers. */
typealias SearchResultWithNumbers = com.telmelia.feature.conversation.start.SearchResultWithNumbers

/** The workspace number a team draft goes out from. */
typealias PhoneNumberWrapper = com.telmelia.feature.conversation.start.PhoneNumberWrapper

/** The phone number parser the app was started with. */
val parser: PhoneNumberFormatter2
    get() = PhoneNumberServices.parser

/** The draft conversation [id] to [numbers] (see the new-conversation screen's draft). */
internal fun ConversationDraftParams(
    id: String,
    phoneNumberId: String?,
    directNumberId: String?,
    numbers: List<PhoneNumberValue>,
    userId: String,
    text: String?,
): SendParams = startConversationDraftParams(id, phoneNumberId, directNumberId, numbers, userId, text)

/** The search's rows from the contacts and members found. */
internal fun SearchResultsFlow(
    upstream: Flow<List<AvatarSource>>,
    viewModel: NewConversationViewModel,
    kind: Int,
): Flow<List<SearchResult>> = startSearchResultsFlow(upstream, viewModel, kind)

/** A recipient writing to [phoneNumber] of [participant]. */
internal fun createRecipient(participant: Any?, phoneNumber: PhoneNumberValue): Recipient =
    startCreateRecipient(participant, phoneNumber)

/** The workspaces (organizations) of the user, as they change. */
internal fun observeFlow(useCase: ObserveOrganizationsUseCase): Flow<List<OrganizationEntity>> =
    startObserveFlow(useCase)
