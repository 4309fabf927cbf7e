package com.telmelia.domain.implementation.call.usecase

import com.telmelia.common.phonenumber.PhoneNumberType
import com.telmelia.data.implementation.repository.ContactRepositoryImpl
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.domain.implementation.workspace.usecase.SearchUseCase
import com.telmelia.logging.logger.LogLevel

import kotlinx.coroutines.flow.first

import unnamed.AddPersonToCallSearchContract
import unnamed.AddPersonToCallSearchResult
import unnamed.CheckedContact
import unnamed.CheckedItem
import unnamed.ContactDataSource
import unnamed.Failure
import unnamed.Inbox
import unnamed.LogLevelDefaults2
import unnamed.MatchedInputNumber
import unnamed.MemberWithPresence
import unnamed.NoMatchedInputNumber
import unnamed.ObserveOngoingCallUseCase
import unnamed.PhoneNumberHelper
import unnamed.RoomSearchParams
import unnamed.SuccessResult
import unnamed.UseCaseContext
import unnamed.UseCaseResult
import unnamed.UserId
import unnamed.ValueBox

/**
 * Builds the add-person search result for the ongoing call in the room. A failed org or inbox
 * search yields an empty list, so one failing source never fails the whole result.
 */
internal class AddPersonToCallSearchUseCase(
    private val observeOngoingCallUseCase: ObserveOngoingCallUseCase,
    private val searchPhoneNumbersUseCase: SearchUseCase<ValueBox<String>, List<MemberWithPresence>>,
    private val searchPeopleUseCase: SearchUseCase<ValueBox<String>, List<Inbox>>,
    private val contactsRepository: ContactDataSource
) : AddPersonToCallSearchContract {

    override val logLevel: LogLevel
        get() = LogLevelDefaults2.current.coroutineUseCaseLogLevel

    override suspend fun UseCaseContext.onInvoke(params: RoomSearchParams): UseCaseResult<AddPersonToCallSearchResult> {
        val query = params.query

        // Observe ongoing call
        val ongoingCall = observeOngoingCallUseCase(ValueBox(params.roomId), serviceContext).first()
        // With no participant, inbox and currentUser are null. Nobody is then filtered out as
        // self, and callMemberInboxes is empty.
        val inbox = ongoingCall.participant?.inbox
        val currentUser = ongoingCall.participant?.account

        // A blank query is never parsed, so it always ends in NoMatchedInputNumber.
        val parsedNumber = if (query.isNotBlank()) {
            PhoneNumberHelper.parser.parse(query)
        } else null

        // Search for users that are part of the organization
        val orgUsers = when (val result = invokeWithDefaults(
            searchPhoneNumbersUseCase,
            ValueBox(query),
            serviceContext
        )) {
            is Failure -> emptyList()
            is SuccessResult -> result.data
        }

        // Search for inboxes
        val allPeople = when (val result = invokeWithDefaults(
            searchPeopleUseCase,
            ValueBox(query),
            serviceContext
        )) {
            is Failure -> emptyList()
            is SuccessResult -> result.data
        }

        // Search for contacts
        val contacts = if (query.isBlank()) {
            // Only contacts skip a blank query. Both other searches still run with it.
            emptyList()
        } else {
            when (val result = (contactsRepository as ContactRepositoryImpl).fetchContactsByQuery(serviceContext, query)) {
                is Failure -> null
                is SuccessResult -> result.data
            } ?: emptyList()
        }

        // Result data
        val callMembers = orgUsers
            .filter { currentUser == null || it.member.userId != currentUser.id }
            .map { user -> CheckedItem(user, ongoingCall.connectedUserIds().contains(UserId(user.member.userId))) }
        // Inbox users missing from the org search results are dropped, not shown unchecked.
        val callMemberInboxes = inbox?.users
            ?.mapNotNull { user -> orgUsers.find { it.member.userId == user.userId } }
            ?.filter { currentUser == null || it.member.userId != currentUser.id }
            ?.map { user -> CheckedItem(user, ongoingCall.connectedUserIds().contains(UserId(user.member.userId))) }
            ?: emptyList()
        // A group is checked only when every one of its users is connected. A group with no users
        // counts as checked, because all() is true on empty.
        val callGroups = allPeople.filter { it.isGroup }.map { group ->
            CheckedItem(group, group.users.all { user -> ongoingCall.connectedUserIds().contains(UserId(user.userId)) })
        }
        val callContacts = contacts.map { contact ->
            CheckedContact(
                contact,
                contact.phoneNumbers.map { CheckedItem(it.value, ongoingCall.connectedPhoneNumbers().contains(it.value)) }
            )
        }

        val inputNumber = when {
            // Only E164 numbers are offered as a direct number to add.
            parsedNumber != null && parsedNumber.type == PhoneNumberType.E164 -> {
                // isInCall is false when no inbox has this number.
                MatchedInputNumber(
                    number = parsedNumber,
                    isConnected = ongoingCall.connectedPhoneNumbers().contains(parsedNumber),
                    isInCall = allPeople
                        .find { it.number.number == parsedNumber.number }
                        ?.users?.all { ongoingCall.connectedUserIds().contains(UserId(it.userId)) } ?: false
                )
            }
            else -> NoMatchedInputNumber
        }

        // Always a success, even when every search failed.
        return SuccessResult(
            data = AddPersonToCallSearchResult(
                inbox = inbox,
                inputNumber = inputNumber,
                callMemberInboxes = callMemberInboxes,
                callGroups = callGroups,
                callMembers = callMembers,
                callContacts = callContacts
            )
        )
    }

    override fun getName() = "AddPersonToCallSearchUseCase"
}
