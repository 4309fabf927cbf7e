/*
 * Runs one of four GraphQL conversation mutations through the injected client, chosen once per
 * instance by the integer type given at construction. execute casts the untyped params to the
 * request class for that type and hands them to a method that sends the mutation and awaits the
 * response. Each method reduces the response to at most one error and throws it. It checks the
 * payload data first, then a transport exception, then the response's error list; returning
 * normally means success.
 */
package com.telmelia.featurev2.conversation.data

import com.telmelia.graphql.error.FeatureError
import com.telmelia.graphql.error.UnexpectedError
import com.telmelia.graphql.operation.MutationOperation
import unnamed.BlockCallNumberMutation as BlockPhoneNumberMutation
import unnamed.MarkConversationAsDoneMutation as ConversationMarkAsDoneMutation
import unnamed.ConversationParams3
import unnamed.ConversationPhoneParams2
import unnamed.ConversationPhoneParams3
import unnamed.ConversationRenameParams
import unnamed.ConversationUpdateNameMutation
import kotlinx.coroutines.CoroutineScope as ErrorFactory
import unnamed.GraphQlClient
import unnamed.MarkPhoneNumberAsNotSpamMutation as MarkPhoneNumberAsNotSpamMutation3
import unnamed.combineErrors
import unnamed.toFeatureError
import unnamed.blockPhoneNumber
import unnamed.conversationNotFound
import unnamed.conversationUpdateName
import unnamed.error
import unnamed.id
import unnamed.message

/**
 * One of four conversation mutations, picked by [type]: 0 blocks a phone number,
 * 1 marks a conversation as done, 2 marks a phone number as not spam, 3 renames a conversation.
 */
class ConversationMutation(
    private val graphqlClient: GraphQlClient,
    errorFactory: ErrorFactory,
    private val type: Int
) : MutationOperation(errorFactory) {
    /**
     * Any type outside 0 to 3 also reports "RenameConversation", matching execute, which sends
     * every type other than 0, 1 and 2 to renameConversation.
     */
    override val operationName: String
        get() = when (type) {
            0 -> "BlockPhoneNumber"
            1 -> "MarkConversationAsDone"
            2 -> "MarkPhoneNumberAsNotSpam"
            3 -> "RenameConversation"
            else -> "RenameConversation"
        }

    /**
     * The mutation methods return Unit, so a successful call yields Unit. A params object of the
     * wrong class for the type fails the cast with ClassCastException before any request is sent.
     */
    override suspend fun execute(params: Any?): Any {
        return when (type) {
            0 -> blockPhoneNumber(params as ConversationPhoneParams3)
            1 -> markConversationAsDone(params as ConversationParams3)
            2 -> markPhoneNumberAsNotSpam(params as ConversationPhoneParams2)
            else -> renameConversation(params as ConversationRenameParams)
        }
    }

    /**
     * Sends only the phone number. Throws when the payload carries an error, when the call raised
     * an exception, or when the error list combines into an error.
     */
    suspend fun blockPhoneNumber(params: ConversationPhoneParams3) {
        val response = graphqlClient.mutation(
            BlockPhoneNumberMutation(params.phoneNumber)
        ).execute()
        val data = response.data
        val exception = response.exception
        // Data takes precedence: when a payload is present, its error field alone decides the
        // outcome, so an exception or error list on the same response is ignored.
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
        // A null result means the payload had no error, so the method returns normally.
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
                // The not-found branch is checked first, so a payload with both a not-found result
                // and an unexpected error reports only the not-found one.
                data.conversationMarkAsDone.let { result ->
                    val conversationNotFound = result.conversationNotFound
                    val onUnexpectedError = result.onUnexpectedError
                    when {
                        conversationNotFound != null -> {
                            // For example, a missing conversation with id c42 produces the message
                            // "Conversation not found: c42".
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

    /**
     * Uses the same precedence as blockPhoneNumber: payload error, then exception, then combined
     * response errors.
     */
    suspend fun markPhoneNumberAsNotSpam(params: ConversationPhoneParams2) {
        val response = graphqlClient.mutation(
            MarkPhoneNumberAsNotSpamMutation3(params.phoneNumber)
        ).execute()
        val data = response.data
        val exception = response.exception
        // Only the payload error's message is carried over, wrapped in a new UnexpectedError.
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

    /**
     * Sends the conversation id with the new name and resolves errors the same way as
     * markConversationAsDone, so a not-found result outranks an unexpected error.
     */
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
        // Reaching the end without throwing means the payload arrived with neither the not-found
        // nor the unexpected-error branch set.
        features?.let {
            throw it
        }
    }
}
