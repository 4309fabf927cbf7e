/*
 * Builds the search result shown when adding someone to an ongoing call. It reads the current call
 * once, then runs the member search and the inbox search with the same query, and the contact
 * search only for a non-blank query. Each found item is then marked with whether it is already
 * connected to that call. A failed search adds an empty list instead of failing the whole result.
 * The caller's own account is left out of the member lists, and a query that parses as an E164
 * number is also returned as an input number.
 */
package com.telmelia.domain.implementation.call.usecase

import com.telmelia.common.phonenumber.PhoneNumberType
import com.telmelia.data.implementation.repository.ContactRepositoryImpl
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.domain.implementation.workspace.usecase.SearchUseCase
import com.telmelia.logging.logger.LogLevel
import com.telmelia.models.call.PhoneCall
import com.telmelia.models.call.connectedPhoneNumbers
import com.telmelia.models.call.connectedUserIds
import com.telmelia.models.call.participant

import kotlinx.coroutines.flow.first

import unnamed.AddPersonToCallSearchContract
import unnamed.AddPersonToCallSearchResult
import unnamed.CheckedContact
import unnamed.CheckedItem
import unnamed.ContactDataSource
import unnamed.Failure
import unnamed.LogLevelDefaults2
import unnamed.MatchedInputNumber
import unnamed.MemberWithPresence2
import unnamed.NoMatchedInputNumber
import unnamed.ObserveOngoingCallUseCase
import unnamed.PhoneNumber5
import unnamed.PhoneNumberServices
import unnamed.RoomSearchParams
import unnamed.Success
import unnamed.SuccessResult
import unnamed.UseCaseContext
import unnamed.UseCaseResult
import unnamed.UserId
import unnamed.ValueBox

internal class AddPersonToCallSearchUseCase(
    private val observeOngoingCallUseCase: ObserveOngoingCallUseCase,
    // The tree's names are swapped: the first searches members (SearchMembersUseCase), the second
    // phone numbers, the shared inboxes (SearchPhoneNumbersUseCase).
    private val searchPhoneNumbersUseCase: SearchUseCase,
    private val searchPeopleUseCase: SearchUseCase,
    private val contactsRepository: ContactDataSource
) : AddPersonToCallSearchContract {

    override val logLevel: LogLevel
        get() = LogLevelDefaults2.current.coroutineUseCaseLogLevel

    override suspend fun onInvoke(context: UseCaseContext, params: RoomSearchParams) = context.onInvoke(params)

    @JvmName("onInvokeInContext")
    private suspend fun UseCaseContext.onInvoke(params: RoomSearchParams): UseCaseResult<AddPersonToCallSearchResult> {
        val query = params.query

        // Observe ongoing call
        val ongoingCall = observeOngoingCallUseCase.observeWithContext(ValueBox(params.roomId), serviceContext).first() as PhoneCall
        // Null when the call has no participant; then no member is left out as the current user.
        val currentUser = ongoingCall.participant?.account

        // A blank query is never parsed, so it always ends in NoMatchedInputNumber below.
        val parsedNumber = if (query.isNotBlank()) {
            PhoneNumberServices.parser.parseToE164(query)
        } else null

        // Search for users that are part of the organization
        val orgUsers = when (val result = searchPhoneNumbersUseCase.invokeWithDefaults(
            ValueBox(query),
            serviceContext
        )) {
            is Failure -> emptyList()
            is SuccessResult -> @Suppress("UNCHECKED_CAST") (result.value as List<MemberWithPresence2>)
        }

        // Search for inboxes
        val allPeople = when (val result = searchPeopleUseCase.invokeWithDefaults(
            ValueBox(query),
            serviceContext
        )) {
            is Failure -> emptyList()
            is SuccessResult -> @Suppress("UNCHECKED_CAST") (result.value as List<PhoneNumber5>)
        }
        // The participant keeps only its inbox's id and name (Participant7.inbox): the inbox is the
        // found one with that id.
        val inbox = ongoingCall.participant?.inbox?.let { own -> allPeople.find { it.id.value == own.id } }

        // Search for contacts
        val contacts = if (query.isBlank()) {
            // Blank queries never reach the contact source, and a failed fetch also gives an empty
            // list through the null branch below.
            emptyList()
        } else {
            when (val result = (contactsRepository as ContactRepositoryImpl).fetchContactsByQuery(serviceContext, query)) {
                is Failure -> null
                is Success -> result.value
            } ?: emptyList()
        }

        // Result data
        val callMembers = orgUsers
            .filter { currentUser == null || it.member.userId != currentUser.id }
            .map { user -> CheckedItem(user, ongoingCall.connectedUserIds().contains(UserId(user.member.userId))) }
        // Members of the caller's own inbox, looked up in the member search results so each entry
        // has the same type as the other member lists. An inbox user the member search did not
        // return is dropped. The list is empty when no inbox matched.
        val callMemberInboxes = inbox?.users
            ?.mapNotNull { user -> orgUsers.find { it.member.userId == user.userId } }
            ?.filter { currentUser == null || it.member.userId != currentUser.id }
            ?.map { user -> CheckedItem(user, ongoingCall.connectedUserIds().contains(UserId(user.member.userId))) }
            ?: emptyList()
        // A group is checked only when every one of its users is connected. A group with no users
        // counts as checked, since all on an empty list is true.
        val callGroups = allPeople.filter { it.isGroup }.map { group ->
            CheckedItem(group, group.users.all { user -> ongoingCall.connectedUserIds().contains(UserId(user.id!!)) })
        }
        // Each phone number of a contact is checked on its own against the numbers connected to
        // the call.
        val callContacts = contacts.map { contact ->
            CheckedContact(
                contact,
                contact.phoneNumbers.map { CheckedItem(it.value, ongoingCall.connectedPhoneNumbers().contains(it.value)) }
            )
        }

        // Example: a query that parses with type E164 and equals the number of an inbox whose two
        // users are both connected gives areAllMembersOfInboxOnCall true, and isOnCall comes from
        // the call's connected numbers. If no inbox has that number, the flag is false. Any other
        // parse result gives NoMatchedInputNumber.
        val inputNumber = when {
            parsedNumber != null && parsedNumber.type == PhoneNumberType.E164 -> {
                MatchedInputNumber(
                    number = parsedNumber,
                    isOnCall = ongoingCall.connectedPhoneNumbers().contains(parsedNumber),
                    areAllMembersOfInboxOnCall = allPeople
                        .find { it.number?.value == parsedNumber.value }
                        ?.users?.all { ongoingCall.connectedUserIds().contains(UserId(it.id!!)) } ?: false
                )
            }
            else -> NoMatchedInputNumber
        }

        // Every list is copied into a new ArrayList before it goes into the result.
        return SuccessResult(
            value = AddPersonToCallSearchResult(
                connectedInbox = inbox,
                matchedInputNumber = inputNumber,
                matchedMembersOnSharedInbox = ArrayList(callMemberInboxes),
                matchedSharedInboxes = ArrayList(callGroups),
                matchedMembers = ArrayList(callMembers),
                matchedContacts = ArrayList(callContacts)
            )
        )
    }

    override val name = "AddPersonToCallSearchUseCase"
}
