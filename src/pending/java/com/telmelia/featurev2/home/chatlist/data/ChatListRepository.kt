/*
 * Runs one of eleven chat-list GraphQL mutations through an ApolloClient, with the operation fixed
 * by the constructor's kind so that one class serves every chat-list action. The MutationOperation
 * base gets an operation name and an optimistic effect for that kind, and its execute entry point
 * casts the untyped params to the type the kind expects and hands them to one private suspend
 * method. Each method builds its mutation, awaits the response, reduces it to at most one
 * FeatureError and throws it. Success returns Unit and failure arrives as an exception; the pin
 * path can also throw its own exception types. Responses are read in a fixed order: data first,
 * then the transport exception, then the GraphQL error list.
 */
package com.telmelia.featurev2.home.chatlist.data

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.ApolloResponse
import com.telmelia.graphql.error.FeatureError
import com.telmelia.graphql.error.UnexpectedError
import com.telmelia.graphql.operation.MutationOperation
import unnamed.ApplicationScope
import unnamed.BlockPhoneNumbersBulkMutation
import unnamed.BulkBlockConversationsParams
import unnamed.BulkDeleteConversationsParams
import unnamed.BulkSetConversationDoneStateParams
import unnamed.BulkToggleConversationReadStateParams
import unnamed.ChatListFilter
import unnamed.ConversationDoneParams
import unnamed.ConversationMarkAsDone
import unnamed.ConversationMarkAsDoneData
import unnamed.ConversationMarkAsRead
import unnamed.ConversationMarkAsReadData
import unnamed.ConversationMarkAsUndone
import unnamed.ConversationMarkAsUndoneData
import unnamed.ConversationMarkAsUnread
import unnamed.ConversationMarkAsUnreadData
import unnamed.ConversationNameParams
import unnamed.ConversationPhoneParams
import unnamed.ConversationPinData
import unnamed.ConversationReadParams
import unnamed.ConversationUnpinData
import unnamed.ConversationUpdateNameMutation
import unnamed.ConversationUpdateNameResult
import unnamed.DeleteConversationsBulk
import unnamed.DeleteConversationsBulkData
import unnamed.MarkConversationsAsDoneBulkMutation
import unnamed.MarkConversationsAsReadBulkMutation
import unnamed.MarkConversationsAsUndoneBulkMutation
import unnamed.MarkConversationsAsUnreadBulkMutation
import unnamed.MarkPhoneNumberAsNotSpamMutation
import unnamed.PhoneNumberBlockBulkData
import unnamed.PhoneNumberMarkAsNotSpamData
import unnamed.PhoneNumberUnblockBulkData
import unnamed.PhoneNumberUnblockBulkRequest
import unnamed.PhoneNumberUnblockWrapper
import unnamed.PinConversationMutation
import unnamed.PinConversationParams
import unnamed.SuspendOptimisticEffect
import unnamed.UnblockPhoneNumberParams
import unnamed.UnblockPhoneNumbersBulkMutation
import unnamed.UnpinConversationMutation
import unnamed.combineErrors
import unnamed.createGraphqlCache
import unnamed.toFeatureError

/**
 * kind stays fixed for the instance and selects the matching branch in createOptimisticState,
 * getOperationName and execute, so all three when blocks must be kept aligned whenever a kind is
 * added or renumbered.
 */
class ChatListRepository(
    private val repository: ApolloClient,
    scope: ApplicationScope,
    private val kind: Int,
) : MutationOperation(scope) {
    /**
     * Every kind, including values outside the listed range, gets an effect built by
     * createGraphqlCache from a lambda that ignores its three arguments.
     */
    override fun createOptimisticState(): SuspendOptimisticEffect {
        return when (kind) {
            0 -> repository.createGraphqlCache { _, _, _ -> }
            1 -> repository.createGraphqlCache { _, _, _ -> }
            2 -> repository.createGraphqlCache { _, _, _ -> }
            3 -> repository.createGraphqlCache { _, _, _ -> }
            4 -> repository.createGraphqlCache { _, _, _ -> }
            5 -> repository.createGraphqlCache { _, _, _ -> }
            6 -> repository.createGraphqlCache { _, _, _ -> }
            7 -> repository.createGraphqlCache { _, _, _ -> }
            8 -> repository.createGraphqlCache { _, _, _ -> }
            9 -> repository.createGraphqlCache { _, _, _ -> }
            else -> repository.createGraphqlCache { _, _, _ -> }
        }
    }

    /**
     * Kind 10 and any value outside 0 to 10 share the name UnblockPhoneNumber. This matches
     * execute, which routes those same values to unblockPhoneNumber.
     */
    override fun getOperationName(): String = when (kind) {
        0 -> "BulkBlockConversations"
        1 -> "BulkDeleteConversations"
        2 -> "BulkSetConversationDoneState"
        3 -> "BulkToggleConversationReadState"
        4 -> "BulkUnblockConversations"
        5 -> "MarkPhoneNumberAsNotSpam"
        6 -> "RenameConversation"
        7 -> "ToggleConversationDoneState"
        8 -> "ToggleConversationPinState"
        9 -> "ToggleConversationReadState"
        10 -> "UnblockPhoneNumber"
        else -> "UnblockPhoneNumber"
    }

    /**
     * params must be exactly the type listed for the kind. Any other type, or null, makes the cast
     * throw before a request is built. Each private method returns Unit, so a successful call
     * yields Unit and every failure is thrown.
     */
    override suspend fun execute(params: Any?): Any? {
        return when (kind) {
            0 -> bulkBlockConversations(params as BulkBlockConversationsParams)
            1 -> bulkDeleteConversations(params as BulkDeleteConversationsParams)
            2 -> bulkSetConversationDoneState(params as BulkSetConversationDoneStateParams)
            3 -> bulkToggleConversationReadState(params as BulkToggleConversationReadStateParams)
            // Kind 4 takes a ChatListFilter instead of a dedicated params type, and
            // bulkUnblockConversations reads only its conversationIds.
            4 -> bulkUnblockConversations(params as ChatListFilter)
            5 -> markPhoneNumberAsNotSpam(params as ConversationPhoneParams)
            6 -> renameConversation(params as ConversationNameParams)
            7 -> toggleConversationDoneState(params as ConversationDoneParams)
            8 -> toggleConversationPinState(params as PinConversationParams)
            9 -> toggleConversationReadState(params as ConversationReadParams)
            else -> unblockPhoneNumber(params as UnblockPhoneNumberParams)
        }
    }

    /**
     * Phone numbers are copied with toList and keep the order of the given collection. Unlike the
     * conversation-id methods, they are not sorted.
     */
    private suspend fun bulkBlockConversations(params: BulkBlockConversationsParams) {
        val result = repository.mutation(
            BlockPhoneNumbersBulkMutation(params.phoneNumbers.toList()),
        ).execute()

        // The elvis chain uses exactly one source. Each let block ends in an assignment or in an
        // if without else, so it yields Unit rather than null, and the chain stops at the first
        // non-null of data and exception. The run block is reached only when both are null. As a
        // result, GraphQL errors returned alongside data are never read.
        var error: FeatureError? = null
        result.data?.let { data: PhoneNumberBlockBulkData ->
            val payload = data.phoneNumberBlockBulk
            val payloadError = payload.error
            if (payloadError != null) {
                error = UnexpectedError(payloadError.message)
            }
        } ?:
        result.exception?.let {
            // Reached only when data is null and the response recorded an exception, which
            // FeatureError.toFeatureError turns into the thrown error.
            error = FeatureError.toFeatureError(it)
        } ?:
        run {
            // If combineErrors yields null here, error stays null and the method returns normally
            // even though no data arrived.
            error = result.errors.combineErrors()
        }
        // A null error means success; the thrown FeatureError is the only failure signal callers
        // receive.
        error?.let { throw it }
    }

    private suspend fun bulkDeleteConversations(params: BulkDeleteConversationsParams) {
        // An empty list fails with IllegalArgumentException before any request is built or sent.
        require(params.conversationIds.isNotEmpty()) { "conversationIds must not be empty" }
        // Sorting makes the variables independent of input order. For example, ids [c3, a1] are
        // sent as [a1, c3].
        val result = repository.mutation(
            DeleteConversationsBulk(
                conversationIds = params.conversationIds.sorted(),
            ),
        ).execute()

        var error: FeatureError? = null
        result.data?.let { data: DeleteConversationsBulkData ->
            val payload = data.deleteConversationsBulk
            val inputError = payload.inputError
            val conversationNotFound = payload.conversationNotFound
            val unexpectedError = payload.unexpectedError
            // Only one payload problem is reported, in the order inputError, then
            // conversationNotFound, then unexpectedError. An inputError without a message falls
            // back to the fixed text.
            if (inputError != null) {
                error = UnexpectedError(
                    inputError.message
                        ?: "Bulk conversation mutation rejected its input, and the server gave no reason",
                )
            } else if (conversationNotFound != null) {
                // The message carries the id of the missing conversation from the payload.
                error = UnexpectedError("Conversation not found: ${conversationNotFound.conversationId}")
            } else if (unexpectedError != null) {
                error = UnexpectedError(unexpectedError.message)
            }
        } ?:
        result.exception?.let {
            error = FeatureError.toFeatureError(it)
        } ?:
        run {
            error = result.errors.combineErrors()
        }
        error?.let { throw it }
    }

    /**
     * Unlike bulkDeleteConversations and bulkToggleConversationReadState, this method has no
     * emptiness check, so an empty id list is sent to the server as is.
     */
    private suspend fun bulkSetConversationDoneState(params: BulkSetConversationDoneStateParams) {
        val conversationIds = params.conversationIds.sorted()
        // targetIsDone chooses between the done and undone mutations. Both use the same sorted
        // ids, and each branch evaluates to a FeatureError or null rather than assigning a var.
        val error = if (params.targetIsDone) {
            val result = repository.mutation(
                MarkConversationsAsDoneBulkMutation(
                    conversationIds = conversationIds,
                ),
            ).execute()

            val data = result.data
            val exception = result.exception
            // This keeps the data, then exception, then errors order of the let chains, but as an
            // if/else expression. Errors returned alongside data are still ignored.
            if (data != null) {
                val payload = data.conversationMarkAsDoneBulk
                val inputError = payload.inputError
                val unexpectedError = payload.unexpectedError
                if (inputError != null) {
                    UnexpectedError(
                        inputError.message
                            ?: "Bulk conversation mutation rejected its input, and the server gave no reason",
                    )
                } else if (unexpectedError != null) {
                    UnexpectedError(unexpectedError.message)
                } else {
                    null
                }
            } else if (exception != null) {
                // Reached only when data is null and an exception is present.
                FeatureError.toFeatureError(exception)
            } else {
                // A null result from combineErrors leaves the branch value null, which counts as
                // success.
                result.errors.combineErrors()
            }
        } else {
            val result = repository.mutation(
                MarkConversationsAsUndoneBulkMutation(
                    conversationIds = conversationIds,
                ),
            ).execute()

            val data = result.data
            val exception = result.exception
            if (data != null) {
                val payload = data.conversationMarkAsUndoneBulk
                val inputError = payload.inputError
                val unexpectedError = payload.unexpectedError
                if (inputError != null) {
                    UnexpectedError(
                        inputError.message
                            ?: "Bulk conversation mutation rejected its input, and the server gave no reason",
                    )
                } else if (unexpectedError != null) {
                    UnexpectedError(unexpectedError.message)
                } else {
                    null
                }
            } else if (exception != null) {
                FeatureError.toFeatureError(exception)
            } else {
                result.errors.combineErrors()
            }
        }
        val finalError = error
        if (finalError != null) throw finalError
    }

    private suspend fun bulkToggleConversationReadState(params: BulkToggleConversationReadStateParams) {
        // An empty list fails with IllegalArgumentException before either mutation is chosen.
        require(params.conversationIds.isNotEmpty()) { "conversationIds must not be empty" }
        val conversationIds = params.conversationIds.sorted()

        // targetIsUnread gives the state to reach: true sends the unread mutation and false sends
        // the read mutation, both with the sorted ids.
        val error = if (params.targetIsUnread) {
            val result = repository.mutation(
                MarkConversationsAsUnreadBulkMutation(
                    conversationIds = conversationIds,
                ),
            ).execute()

            val data = result.data
            val exception = result.exception
            if (data != null) {
                val payload = data.conversationMarkAsUnreadBulk
                val inputError = payload.inputError
                val unexpectedError = payload.unexpectedError
                // As in the done-state method, inputError wins over unexpectedError, with a fixed
                // fallback when its message is null.
                if (inputError != null) {
                    UnexpectedError(
                        inputError.message
                            ?: "Bulk conversation mutation rejected its input, and the server gave no reason",
                    )
                } else if (unexpectedError != null) {
                    UnexpectedError(unexpectedError.message)
                } else {
                    null
                }
            } else if (exception != null) {
                FeatureError.toFeatureError(exception)
            } else {
                result.errors.combineErrors()
            }
        } else {
            val result = repository.mutation(
                MarkConversationsAsReadBulkMutation(
                    conversationIds = conversationIds,
                ),
            ).execute()

            val data = result.data
            val exception = result.exception
            if (data != null) {
                val payload = data.conversationMarkAsReadBulk
                val inputError = payload.inputError
                val unexpectedError = payload.unexpectedError
                if (inputError != null) {
                    UnexpectedError(
                        inputError.message
                            ?: "Bulk conversation mutation rejected its input, and the server gave no reason",
                    )
                } else if (unexpectedError != null) {
                    UnexpectedError(unexpectedError.message)
                } else {
                    null
                }
            } else if (exception != null) {
                FeatureError.toFeatureError(exception)
            } else {
                result.errors.combineErrors()
            }
        }

        val finalError = error
        if (finalError != null) throw finalError
    }

    /**
     * The filter's conversationIds are sorted and passed as the phoneNumbers variable of the bulk
     * unblock mutation. An empty list is not rejected here.
     */
    private suspend fun bulkUnblockConversations(params: ChatListFilter) {
        val result = repository.mutation(
            UnblockPhoneNumbersBulkMutation(
                phoneNumbers = params.conversationIds.sorted(),
            ),
        ).execute()

        var error: FeatureError? = null
        result.data?.let { data: PhoneNumberUnblockWrapper ->
            val payload = data.phoneNumberUnblock
            val payloadError = payload.error
            val unexpectedError = payload.unexpectedError
            // payload.error takes precedence over unexpectedError, and only one of them becomes
            // the thrown error.
            if (payloadError != null) {
                error = UnexpectedError(payloadError.message)
            } else if (unexpectedError != null) {
                error = UnexpectedError(unexpectedError.message)
            }
        } ?:
        result.exception?.let {
            error = FeatureError.toFeatureError(it)
        } ?:
        run {
            error = result.errors.combineErrors()
        }

        error?.let { throw it }
    }

    /**
     * Only payload.error is inspected. Any other payload content with data present counts as
     * success.
     */
    private suspend fun markPhoneNumberAsNotSpam(params: ConversationPhoneParams) {
        val result = repository.mutation(
            MarkPhoneNumberAsNotSpamMutation(
                phoneNumber = params.phoneNumber,
            ),
        ).execute()

        var error: FeatureError? = null
        result.data?.let { it: PhoneNumberMarkAsNotSpamData ->
            val payload = it.phoneNumberMarkAsNotSpam
            val payloadError = payload.error
            if (payloadError != null) {
                error = UnexpectedError(payloadError.message)
            }
        } ?:
        result.exception?.let {
            error = FeatureError.toFeatureError(it)
        } ?:
        run {
            error = result.errors.combineErrors()
        }

        error?.let { throw it }
    }

    /**
     * conversationId and name are passed unchanged; no trimming or validation happens here.
     */
    private suspend fun renameConversation(params: ConversationNameParams) {
        val result = repository.mutation(
            ConversationUpdateNameMutation(
                conversationId = params.conversationId,
                name = params.name,
            ),
        ).execute()

        var error: FeatureError? = null
        result.data?.let { it: ConversationUpdateNameResult ->
            val payload = it.conversationUpdateName
            val conversationNotFound = payload.conversationNotFound
            val unexpectedError = payload.unexpectedError
            // conversationNotFound wins over unexpectedError, and its message embeds the payload's
            // reason field.
            if (conversationNotFound != null) {
                error = UnexpectedError("Conversation not found: ${conversationNotFound.reason}")
            } else if (unexpectedError != null) {
                error = UnexpectedError(unexpectedError.message)
            }
        } ?:
        result.exception?.let {
            error = FeatureError.toFeatureError(it)
        } ?:
        run {
            error = result.errors.combineErrors()
        }

        error?.let { throw it }
    }

    /**
     * targetIsDone picks the mutation. The handlers return the error instead of throwing, so this
     * method throws once for either branch.
     */
    private suspend fun toggleConversationDoneState(params: ConversationDoneParams) {
        val conversationId = params.conversationId

        val error = if (params.targetIsDone) {
            // Call mark as done mutation
            repository.mutation(ConversationMarkAsDone(conversationId)).execute().handleMarkAsDone()
        } else {
            // Call mark as undone mutation
            repository.mutation(ConversationMarkAsUndone(conversationId)).execute().handleMarkAsUndone()
        }
        error?.let { throw it }
    }

    /**
     * Reduces a mark-as-done response to at most one FeatureError, using the same data, exception,
     * errors order as the other methods. Because each let yields Unit, data present with no
     * payload error returns null.
     */
    private fun ApolloResponse<ConversationMarkAsDoneData>.handleMarkAsDone(): FeatureError? {
        var error: FeatureError? = null
        data?.let { it: ConversationMarkAsDoneData ->
            val payload = it.conversationMarkAsDone
            val conversationNotFound = payload.conversationNotFound
            val unexpectedError = payload.unexpectedError
            if (conversationNotFound != null) {
                error = UnexpectedError("Conversation not found: ${conversationNotFound.reason}")
            } else if (unexpectedError != null) {
                error = UnexpectedError(unexpectedError.message)
            }
        } ?:
        exception?.let {
            error = FeatureError.toFeatureError(it)
        } ?:
        run {
            error = errors.combineErrors()
        }
        return error
    }

    /**
     * Same logic as handleMarkAsDone, applied to the undone response type and its
     * conversationMarkAsUndone field.
     */
    private fun ApolloResponse<ConversationMarkAsUndoneData>.handleMarkAsUndone(): FeatureError? {
        var error: FeatureError? = null
        data?.let { it: ConversationMarkAsUndoneData ->
            val payload = it.conversationMarkAsUndone
            val conversationNotFound = payload.conversationNotFound
            val unexpectedError = payload.unexpectedError
            if (conversationNotFound != null) {
                error = UnexpectedError("Conversation not found: ${conversationNotFound.reason}")
            } else if (unexpectedError != null) {
                error = UnexpectedError(unexpectedError.message)
            }
        } ?:
        exception?.let {
            error = FeatureError.toFeatureError(it)
        } ?:
        run {
            error = errors.combineErrors()
        }
        return error
    }

    /**
     * The branches handle results differently. Unpin collects one error and throws at the end. Pin
     * throws any shared error early and then classifies the success payload into dedicated
     * exceptions.
     */
    private suspend fun toggleConversationPinState(params: PinConversationParams) {
        val conversationId = params.conversationId

        var error: FeatureError? = null
        // targetIsPinned false sends the unpin mutation and true sends the pin mutation.
        if (!params.targetIsPinned) {
            val result = repository.mutation(UnpinConversationMutation(conversationId)).execute()

            result.data?.let { it: ConversationUnpinData ->
                val payload = it.conversationUnpin
                val conversationNotFound = payload.conversationNotFound
                val unexpectedError = payload.unexpectedError
                if (conversationNotFound != null) {
                    error = UnexpectedError("Conversation not found: ${conversationNotFound.reason}")
                } else if (unexpectedError != null) {
                    error = UnexpectedError(unexpectedError.message)
                } else if (payload.typename == null) {
                    error = UnexpectedError("Unknown unpin response")
                }
            } ?:
            result.exception?.let {
                error = FeatureError.toFeatureError(it)
            } ?:
            run {
                error = result.errors.combineErrors()
            }
        } else {
            val result = repository.mutation(PinConversationMutation(conversationId)).execute()

            result.data?.let { it: ConversationPinData ->
                val payload = it.conversationPin
                val conversationNotFound = payload.conversationNotFound
                val unexpectedError = payload.unexpectedError
                if (conversationNotFound != null) {
                    error = UnexpectedError("Conversation not found: ${conversationNotFound.reason}")
                } else if (unexpectedError != null) {
                    error = UnexpectedError(unexpectedError.message)
                }
            } ?:
            result.exception?.let {
                error = FeatureError.toFeatureError(it)
            } ?:
            run {
                error = result.errors.combineErrors()
            }
            // Throwing here means the checks below run only when no shared error was found.
            error?.let { throw it }

            // Pin outcomes that are not shared errors map to dedicated exceptions.
            val payload = requireNotNull(result.data).conversationPin
            // If data was null and the error list produced no error, requireNotNull fails with
            // IllegalArgumentException. The limit check comes before the input-error check, so a
            // payload with both reports the limit. A payload with neither and no success fragment
            // fails as an unknown pin response.
            val pinLimitExceeded = payload.onPinLimitExceededError
            if (pinLimitExceeded != null) {
                // The server-provided limit value is carried in the exception so callers can show
                // it.
                throw PinLimitExceededException(pinLimitExceeded.limit)
            }
            if (payload.onConversationPinInputError != null) {
                throw InvalidConversationPinException()
            }
            if (payload.onConversationPinSuccess == null) {
                throw UnexpectedError("Unknown pin response")
            }
            // This return skips the final throw, which only the unpin branch needs; error is
            // already null at this point.
            return
        }
        error?.let { throw it }
    }

    private suspend fun toggleConversationReadState(params: ConversationReadParams) {
        val conversationId = params.conversationId

        // The flag describes the current state, not the target, so the mutation is the opposite.
        // isCurrentlyUnread false sends ConversationMarkAsUnread, and true sends
        // ConversationMarkAsRead. This is the reverse sense of targetIsUnread in the bulk method.
        val error = if (!params.isCurrentlyUnread) {
            repository.mutation(ConversationMarkAsUnread(conversationId)).execute().handleMarkAsUnread()
        } else {
            repository.mutation(ConversationMarkAsRead(conversationId)).execute().handleMarkAsRead()
        }
        error?.let { throw it }
    }

    /**
     * Maps a mark-as-unread response with the same precedence as the other single-conversation
     * handlers: conversationNotFound with its reason, then unexpectedError, then exception, then
     * GraphQL errors.
     */
    private fun ApolloResponse<ConversationMarkAsUnreadData>.handleMarkAsUnread(): FeatureError? {
        var error: FeatureError? = null
        data?.let { it: ConversationMarkAsUnreadData ->
            val payload = it.conversationMarkAsUnread
            val conversationNotFound = payload.conversationNotFound
            val unexpectedError = payload.unexpectedError
            if (conversationNotFound != null) {
                error = UnexpectedError("Conversation not found: ${conversationNotFound.reason}")
            } else if (unexpectedError != null) {
                error = UnexpectedError(unexpectedError.message)
            }
        } ?:
        exception?.let {
            error = FeatureError.toFeatureError(it)
        } ?:
        run {
            error = errors.combineErrors()
        }
        return error
    }

    /**
     * Mirror of handleMarkAsUnread for the read response and its conversationMarkAsRead field.
     */
    private fun ApolloResponse<ConversationMarkAsReadData>.handleMarkAsRead(): FeatureError? {
        var error: FeatureError? = null
        data?.let { it: ConversationMarkAsReadData ->
            val payload = it.conversationMarkAsRead
            val conversationNotFound = payload.conversationNotFound
            val unexpectedError = payload.unexpectedError
            if (conversationNotFound != null) {
                error = UnexpectedError("Conversation not found: ${conversationNotFound.reason}")
            } else if (unexpectedError != null) {
                error = UnexpectedError(unexpectedError.message)
            }
        } ?:
        exception?.let {
            error = FeatureError.toFeatureError(it)
        } ?:
        run {
            error = errors.combineErrors()
        }
        return error
    }

    /**
     * A single phone number goes through the PhoneNumberUnblockBulkRequest operation. Only the
     * payload's error field is checked, unlike bulkUnblockConversations, which also reads
     * unexpectedError.
     */
    private suspend fun unblockPhoneNumber(params: UnblockPhoneNumberParams) {
        val result = repository.mutation(
            PhoneNumberUnblockBulkRequest(
                phoneNumber = params.phoneNumber,
            ),
        ).execute()

        var error: FeatureError? = null
        // Data present with a null payload error counts as success. Errors returned alongside data
        // are not read, as with every other let chain in this class.
        result.data?.let { it: PhoneNumberUnblockBulkData ->
            val payload = it.phoneNumberUnblockBulk
            val payloadError = payload.error
            if (payloadError != null) {
                error = UnexpectedError(payloadError.message)
            }
        } ?:
        result.exception?.let {
            error = FeatureError.toFeatureError(it)
        } ?:
        run {
            error = result.errors.combineErrors()
        }

        error?.let { throw it }
    }
}
