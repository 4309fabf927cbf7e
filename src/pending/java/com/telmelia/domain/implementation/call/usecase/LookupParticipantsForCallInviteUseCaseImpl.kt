/*
 * Turns an incoming call invite into a single lookup result describing the caller, any transferer,
 * the forwarding line and the receiving account. onInvoke checks its caller sources in a fixed
 * order, and a later source is only queried when every earlier one found nothing: workspace member
 * by user id, then matching contact, then participant lookup by number, then contact suggestion.
 * It then resolves the transferer, the forwarded-via number through a performance-tracked local
 * query, and the user's own phone number. Every flow is read once through firstOrNull, so the
 * result is a snapshot, not a live view.
 */
package com.telmelia.domain.implementation.call.usecase

import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import com.telmelia.domain.api.call.usecase.LookupParticipantsForCallInviteUseCase.Result.ParticipantType
import com.telmelia.domain.implementation.workspace.usecase.FindMatchingContactUseCase
import com.telmelia.featureflag.FeatureStatusProvider.BooleanFeature
import com.telmelia.featureflag.FeatureStatusProvider.StringFeature
import com.telmelia.logging.context.ServiceContext.Operation
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.PerformanceTracker
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import unnamed.CallInfoType
import unnamed.CallInvite
import unnamed.CallInviteLookupUseCase
import unnamed.CallRepository
import unnamed.ContactMatch
import unnamed.ContactProperties
import unnamed.Failure
import unnamed.FeatureFlagProvider
import unnamed.ForwardedVia
import unnamed.Log
import unnamed.LogConfig
import unnamed.Loggers
import unnamed.LookupParticipant
import unnamed.LookupResult
import unnamed.NoTransferer
import unnamed.NonSpamNumber
import unnamed.ParticipantRepository
import unnamed.SingleParam
import unnamed.Success
import unnamed.TracingContext
import unnamed.Transferer
import unnamed.TransfererInfo
import unnamed.UseCaseContext
import unnamed.UseCaseResult
import unnamed.fullName
import unnamed.initialsOf
import unnamed.nameOf
import unnamed.toDomain

/**
 * Holds no mutable state of its own, so each onInvoke call does a fresh set of lookups through
 * these five collaborators.
 */
internal class LookupParticipantsForCallInviteUseCaseImpl(
    val workspaceUseCase: FindMatchingContactUseCase,
    val callRepository: CallRepository,
    val participantRepository: ParticipantRepository,
    val featureStatusProvider: FeatureFlagProvider,
    val accountRepository: AccountRepositoryImpl,
) : CallInviteLookupUseCase {
    override val name: String = "LookupParticipantsForCallInviteUseCase"

    override suspend fun onInvoke(context: UseCaseContext, params: SingleParam<CallInvite>): UseCaseResult<LookupResult> {
        val invite = params.value
        Log.info("LookupParticipantsForCallInviteUseCase -> Parsing call invite", data = { mapOf("invite" to invite) })
        val phoneNumber = invite.myPhoneNumber
        val otherPhoneNumber = invite.otherPhoneNumber
        val otherUserId = invite.otherUserId
        val callRoomId = invite.roomId
        // A missing head count becomes 0, which the participant count further down raises to 1.
        val expectedParticipants = invite.numPeople ?: 0

        // A null user id skips the query and leaves member null. Otherwise only the first emission
        // of the member flow is used.
        val member = otherUserId?.let { id ->
            accountRepository.observeMemberWithPresenceByUserId(context.serviceContext, id).firstOrNull()
        }
        val matchedContact = if (member != null) {
            null
        } else {
            // A Failure from the contact search counts as no match and does not fail the use case.
            when (val result = workspaceUseCase.invoke(SingleParam(otherPhoneNumber), context.serviceContext)) {
                is Failure -> null
                is Success -> result.value
            }
        }
        // The lookup by number only runs when neither a member nor a contact matched. The invite's
        // checkSpam flag is passed through, and only the first returned participant is kept.
        val participant = if (member != null || matchedContact != null) {
            null
        } else {
            val participants = when (
                val result = callRepository.getParticipantsByNumbers(
                    context.serviceContext,
                    listOf(otherPhoneNumber),
                    invite.checkSpam,
                )
            ) {
                is Failure -> null
                is Success -> result.value
            }
            participants?.firstOrNull()
        }
        // A contact can come from the workspace search or from a participant that is a
        // ContactMatch. Any other participant kind gives no contact.
        val contact = matchedContact ?: (participant as? ContactMatch)?.contact
        // A suggestion is only fetched when neither a member nor a contact was found, so it can
        // never override them.
        val suggestion = if (contact != null || member != null) {
            null
        } else {
            participantRepository.observeContactSuggestionByPhoneNumber(context.serviceContext, otherPhoneNumber).firstOrNull()
        }

        // This is set as a side effect of the transferer branch below and later decides which kind
        // of TransfererInfo is built.
        var isAgentTransfer = false
        val transfererId = invite.transfererId
        val transferer = if (transfererId == null) {
            null
        } else if (transfererId.startsWith("SYU")) {
            // Transfers with this id prefix come from the agent, not from a workspace member
            isAgentTransfer = true
            null
        } else {
            // An unknown transferer id only logs an error. The transferer stays null, which
            // becomes NoTransferer further down.
            accountRepository.observeMemberWithPresenceByUserId(context.serviceContext, transfererId).firstOrNull()?.member.also {
                if (it == null) {
                    Log.error(
                        "LookupParticipantsForCallInviteUseCase -> Failed to find transferrer member for id",
                        data = { mapOf("roomId" to callRoomId, "transfererId" to transfererId) },
                    )
                }
            }
        }

        val showContactProperties = featureStatusProvider.isEnabled(BooleanFeature.IncomingCallContactProperties)
        // The precedence is member, then contact, then suggestion, then the bare number. In the
        // fallback, the raw number value serves as the id. The type is NonSpam only when the
        // number lookup returned a NonSpamNumber; a failed or empty lookup gives Unknown.
        val otherParticipant = when {
            member != null -> {
                val details = member.member
                LookupParticipant(
                    otherPhoneNumber,
                    nameOf(details.firstName, details.lastName, ""),
                    initialsOf(details.firstName, details.lastName),
                    details.pictureUrl,
                    details.id,
                    ParticipantType.Member,
                    null,
                )
            }

            // Company and role are attached only when the contact-properties flag is on. The
            // display name is derived with the caller's number passed in.
            contact != null -> LookupParticipant(
                otherPhoneNumber,
                contact.displayName(otherPhoneNumber),
                initialsOf(contact.firstName, contact.lastName),
                contact.pictureUrl,
                contact.id,
                ParticipantType.Contact,
                if (showContactProperties) ContactProperties(contact.company, contact.role) else null,
            )

            // Suggestions carry no picture URL, unlike members and contacts.
            suggestion != null -> LookupParticipant(
                otherPhoneNumber,
                nameOf(suggestion.firstName, suggestion.lastName, ""),
                initialsOf(suggestion.firstName, suggestion.lastName),
                null,
                suggestion.id,
                ParticipantType.ContactSuggestion,
                if (showContactProperties) ContactProperties(suggestion.company, suggestion.role) else null,
            )

            else -> LookupParticipant(
                otherPhoneNumber,
                null,
                null,
                null,
                otherPhoneNumber.value,
                if (participant is NonSpamNumber) ParticipantType.NonSpam else ParticipantType.Unknown,
                null,
            )
        }

        val forwardedNumber = invite.forwardedViaNumber
        val forwardedVia = if (forwardedNumber == null) {
            null
        } else {
            val serviceContext = context.serviceContext
            val localDataSource = accountRepository.localDataSource
            val number = forwardedNumber.value
            // The local query is wrapped so its timing is traced as a DB query at DEBUG level,
            // tagged for query performance and named after the query.
            val queryFlow = PerformanceTracker.trackFlow(
                TracingContext(
                    Operation.DBQuery,
                    "AccountLocalDataSource_observePhoneNumberByPhoneNumber",
                    serviceContext,
                    LogConfig(
                        LogLevel.DEBUG,
                        setOf("db_query_performance"),
                        mapOf("query_name" to "AccountLocalDataSource_observePhoneNumberByPhoneNumber"),
                    ),
                ),
            ) { localDataSource.observePhoneNumberByPhoneNumber(number) }
            // Only the first mapped value is read. If no phone-number record exists, ForwardedVia
            // still carries the forwarded number, with null names and symbol and isShared false.
            val userPhoneNumber = queryFlow.map { it?.toDomain() }.distinctUntilChanged().firstOrNull()
            val firstUser = userPhoneNumber?.users?.firstOrNull()
            ForwardedVia(
                firstUser?.firstName,
                firstUser?.lastName,
                userPhoneNumber?.name,
                userPhoneNumber?.symbol,
                userPhoneNumber?.isShared ?: false,
                forwardedNumber,
            )
        }

        // A missing account only logs a warning. The result still succeeds, with a null account.
        val account = accountRepository.findUserPhoneNumberByNumber(context.serviceContext, phoneNumber)
        if (account == null) {
            Log.warn(
                "LookupParticipantsForCallInviteUseCase -> Received call but failed to find user phone number",
                data = { mapOf("roomId" to callRoomId, "phoneNumber" to phoneNumber) },
            )
        }
        Log.info("LookupParticipantsForCallInviteUseCase -> Successfully parsed call invite", data = { mapOf("roomId" to callRoomId) })

        val handle = invite.handle
        val usesDefaultIdentity = invite.identity == null
        val isGroupCall = invite.callInfoType == CallInfoType.Group
        // This subtracts 2 from the head count and clamps the result to at least 1. For example, 5
        // gives 3, while 2, 0 or a missing count give 1.
        val participantsExceptSelf = (expectedParticipants - 2).coerceAtLeast(minimumValue = 1)
        // Agent transfers never use the member lookup. A resolved member becomes a non-agent
        // Transferer, and anything else becomes NoTransferer.
        val transfererInfo: TransfererInfo = if (!isAgentTransfer) {
            if (transferer != null) {
                Transferer(
                    transferer.id,
                    transferer.fullName(),
                    initialsOf(transferer.firstName, transferer.lastName),
                    transferer.pictureUrl,
                    false,
                )
            } else {
                NoTransferer
            }
        } else {
            // The agent name comes from a string feature with a default. If the flow emits
            // nothing, the name becomes an empty string. Agent transferers get empty initials, no
            // picture, and the agent flag set to true.
            val agentName = featureStatusProvider.observeString(StringFeature.QuoAgentRename, "Sona") { it }.firstOrNull() ?: ""
            Transferer(invite.transfererId ?: "", agentName, "", null, true)
        }

        return Success(
            LookupResult(
                account,
                phoneNumber,
                otherParticipant,
                transfererInfo,
                handle,
                usesDefaultIdentity,
                isGroupCall,
                participantsExceptSelf,
                forwardedVia,
                invite.metadata,
                invite.startingBranchName,
            ),
        )
    }

    /**
     * This use case declares no feature flags of its own, even though it reads two inside
     * onInvoke.
     */
    override fun getFeatureFlags(): Set<Nothing> = emptySet()

    /**
     * The log level follows the shared use-case logger.
     */
    override fun getLogLevel(): LogLevel = Loggers.useCase.level

    /**
     * No invite fields are exposed as parameters through this method.
     */
    override fun getParameters(value: SingleParam<CallInvite>): Map<String, Any?> = emptyMap()
}
