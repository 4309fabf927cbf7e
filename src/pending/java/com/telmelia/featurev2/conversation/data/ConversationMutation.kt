package com.telmelia.featurev2.conversation.data

import com.telmelia.graphql.error.FeatureError
import com.telmelia.graphql.error.UnexpectedError
import com.telmelia.graphql.operation.MutationOperation
import unnamed.BlockPhoneNumberMutation
import unnamed.BlockedStateFragment
import unnamed.BlockedStateQuery
import unnamed.ContactsRepository
import unnamed.ConversationMarkAsDoneMutation
import unnamed.ConversationParams3
import unnamed.ConversationParticipants
import unnamed.ConversationPhoneParams2
import unnamed.ConversationPhoneParams3
import unnamed.ConversationRenameParams
import unnamed.ConversationUpdateNameMutation
import unnamed.DataQuery
import unnamed.ErrorFactory
import unnamed.GraphQlClient
import unnamed.MarkPhoneNumberAsNotSpamMutation3
import unnamed.Participant3
import unnamed.SuspendHandler
import unnamed.combineErrors
import unnamed.createGraphqlCache
import unnamed.toFeatureError

/**
 * One of four conversation mutations, picked by [type]: 0 blocks a phone number,
 * 1 marks a conversation as done, 2 marks a phone number as not spam, 3 renames a conversation.
 */
class ConversationMutation(
    private val graphqlClient: GraphQlClient,
    errorFactory: ErrorFactory,
    private val type: Int
) : MutationOperation(errorFactory) {
    override val logTag: String
        get() = when (type) {
            0 -> "BlockPhoneNumber"
            1 -> "MarkConversationAsDone"
            2 -> "MarkPhoneNumberAsNotSpam"
            3 -> "RenameConversation"
            else -> "BlockPhoneNumber"
        }

    override suspend fun execute(params: Any): Any {
        // Any type outside 0..3 runs renameConversation, and a params object of the wrong class
        // for the chosen type fails the cast with ClassCastException.
        return when (type) {
            0 -> blockPhoneNumber(params as ConversationPhoneParams3)
            1 -> markConversationAsDone(params as ConversationParams3)
            2 -> markPhoneNumberAsNotSpam(params as ConversationPhoneParams2)
            else -> renameConversation(params as ConversationRenameParams)
        }
    }

    suspend fun blockPhoneNumber(params: ConversationPhoneParams3) {
        val response = graphqlClient.mutation(
            BlockPhoneNumberMutation(params.phoneNumber)
        ).execute()
        val data = response.data
        val exception = response.exception
        // Payload data wins over a transport exception, which wins over response.errors. When data
        // is present, any exception or GraphQL errors on the same response are not looked at.
        val features = when {
            data != null -> {
                data.blockPhoneNumber.error?.let {
                    UnexpectedError(it.message)
                }
            }
            exception != null -> {
                FeatureError.toFeatureError(exception)
            }
            else -> FeatureError.combineErrors(response.errors)
        }
        // A null result means success. Any error is thrown, so callers only see a normal return on
        // success.
        features?.let {
            throw it
        }
    }

    suspend fun markConversationAsDone(params: ConversationParams3) {
        val response = graphqlClient.mutation(
            ConversationMarkAsDoneMutation(
                params.conversationId
            )
        ).execute()
        val data = response.data
        val exception = response.exception
        val featureError = when {
            data != null -> {
                data.conversationMarkAsDone.let { result ->
                    val conversationNotFound = result.conversationNotFound
                    val onUnexpectedError = result.onUnexpectedError
                    when {
                        // A missing conversation is reported before an unexpected error when both
                        // are set.
                        conversationNotFound != null -> {
                            UnexpectedError("Conversation not found: ${conversationNotFound.id}")
                        }
                        onUnexpectedError != null -> {
                            UnexpectedError(onUnexpectedError.message)
                        }
                        else -> null
                    }
                }
            }
            exception != null -> {
                FeatureError.toFeatureError(exception)
            }
            else -> FeatureError.combineErrors(response.errors)
        }
        featureError?.let { throw it }
    }

    suspend fun markPhoneNumberAsNotSpam(params: ConversationPhoneParams2) {
        val response = graphqlClient.mutation(
            MarkPhoneNumberAsNotSpamMutation3(params.phoneNumber)
        ).execute()
        val data = response.data
        val exception = response.exception
        val errors = when {
            data != null -> {
                data.phoneNumberMarkAsNotSpam.error?.let {
                    UnexpectedError(it.message)
                }
            }
            exception != null -> {
                FeatureError.toFeatureError(exception)
            }
            else -> FeatureError.combineErrors(response.errors)
        }
        errors?.let { throw it }
    }

    suspend fun renameConversation(params: ConversationRenameParams) {
        val response = graphqlClient.mutation(
            ConversationUpdateNameMutation(
                params.conversationId,
                params.name
            )
        ).execute()
        val data = response.data
        val exception = response.exception
        val features = when {
            data != null -> {
                data.conversationUpdateName.let { result ->
                    val conversationNotFound = result.conversationNotFound
                    val onUnexpectedError = result.onUnexpectedError
                    when {
                        // Same order as in markConversationAsDone: a missing conversation is
                        // reported before an unexpected error.
                        conversationNotFound != null -> {
                            UnexpectedError(
                                "Conversation not found: ${conversationNotFound.id}"
                            )
                        }
                        onUnexpectedError != null -> {
                            UnexpectedError(onUnexpectedError.message)
                        }
                        else -> {
                            null
                        }
                    }
                }
            }
            exception != null -> {
                FeatureError.toFeatureError(exception)
            }
            else -> FeatureError.combineErrors(response.errors)
        }
        features?.let {
            throw it
        }
    }

    /**
     * Only types 0 and 2 change the cache before the server answers. Types 1 and 3 use a no-op
     * writer.
     */
    override fun createOptimisticState(): SuspendHandler {
        return when (type) {
            0 -> createGraphqlCache(graphqlClient) { cache: ContactsRepository, params: ConversationPhoneParams3, _ ->
                writePhoneNumberBlockedState(cache, params)
            }
            1 -> createGraphqlCache(graphqlClient) { _, _, _ -> }
            2 -> createGraphqlCache(graphqlClient) { cache: ContactsRepository, params: ConversationPhoneParams2, _ ->
                writeConversationNonSpam(cache, params)
            }
            else -> createGraphqlCache(graphqlClient) { _, _, _ -> }
        }
    }

    // Flags the cached anonymous participants with the given number; a failed cache read is ignored.
    private suspend fun writeConversationNonSpam(
        cache: ContactsRepository,
        params: ConversationPhoneParams2
    ) {
        val fragment = DataQuery()
        val conversationId = params.conversationId
        // If the cached conversation cannot be read, the optimistic write is skipped and the
        // mutation itself still runs.
        val data = runCatching {
            cache.getStore().read(fragment, conversationId).data
        }.getOrNull() ?: return
        val newState = ConversationParticipants(
            id = data.id,
            participants = data.participants.map { participant ->
                val anonymous = participant.anonymous
                // Only anonymous participants whose number equals the given number are changed.
                // All other participants are passed through unchanged.
                if (anonymous != null && anonymous.phoneNumber.number == params.phoneNumber) {
                    Participant3(
                        id = participant.id,
                        anonymous = anonymous.copy(
                            unwanted = true
                        )
                    )
                } else {
                    participant
                }
            }
        )
        // The rebuilt participant list goes back under the same fragment and conversationId it was
        // read from.
        cache.query(fragment, conversationId, newState)
    }

    // Marks every cached phone number of the conversation matching the given number as blocked.
    private suspend fun writePhoneNumberBlockedState(
        cache: ContactsRepository,
        params: ConversationPhoneParams3
    ) {
        // As with the not-spam write, a cache read failure or missing entry skips the optimistic
        // update.
        val cacheData = runCatching {
            cache.getStore().read(DataQuery(), params.conversationId).data
        }.getOrNull() ?: return
        // Several participants can share one phone number id. distinct() makes each id get a
        // single blocked-state write, so two matching participants with the same id cause one
        // write, not two.
        cacheData.participants.mapNotNull { participant ->
            participant.anonymous?.phoneNumber?.takeIf { phoneNumber ->
                phoneNumber.number == params.phoneNumber
            }?.id
        }.distinct().forEach { phoneNumberId ->
            cache.query(
                BlockedStateFragment(),
                phoneNumberId,
                BlockedStateQuery(phoneNumberId, true)
            )
        }
    }
}
