/*
 * Picks the optimistic cache writer from `type`: 0 marks a phone number blocked, 2 clears the
 * unwanted flag, and 1 or any other value installs a handler that writes nothing. Both writers
 * read the conversation's `DataQuery` entry from the cache store by conversation id. They return
 * without writing if that read throws or yields no data, and write their result back through
 * `cache.query`.
 */
package com.telmelia.featurev2.conversation.data

import unnamed.BlockedStateFragment
import unnamed.BlockedStateQuery
import unnamed.ContactsRepository
import unnamed.ConversationParticipants
import unnamed.ConversationPhoneParams2
import unnamed.ConversationPhoneParams3
import unnamed.DataQuery
import unnamed.Participant3
import unnamed.SuspendHandler
import unnamed.createGraphqlCache

// ConversationMutation's optimistic cache writes (its createOptimisticState and the two writers it runs).
    override fun createOptimisticState(): SuspendHandler {
        return when (type) {
            0 -> createGraphqlCache(graphqlClient) { cache: ContactsRepository, params: ConversationPhoneParams3, _ ->
                writePhoneNumberBlockedState(cache, params)
            }
            // Type 1 and unknown types still return a `SuspendHandler`, so callers always get a
            // handler, just one with an empty body.
            1 -> createGraphqlCache(graphqlClient) { _, _, _ -> }
            2 -> createGraphqlCache(graphqlClient) { cache: ContactsRepository, params: ConversationPhoneParams2, _ ->
                writeConversationNonSpam(cache, params)
            }
            else -> createGraphqlCache(graphqlClient) { _, _, _ -> }
        }
    }

    // Clears the unwanted flag of the cached anonymous participants with the given number; a failed cache read is ignored.
    private suspend fun writeConversationNonSpam(
        cache: ContactsRepository,
        params: ConversationPhoneParams2
    ) {
        val fragment = DataQuery()
        val conversationId = params.conversationId
        // A missing entry and a failed read are treated the same way: the method ends and the
        // cache stays unchanged.
        val data = runCatching {
            cache.getStore().read(fragment, conversationId).data
        }.getOrNull() ?: return
        // The participant list is rebuilt in the same order. Example: with params number N, an
        // anonymous participant with number N gets `unwanted = false`, one with a different number
        // is kept as is, and one with no anonymous part is kept as is.
        val newState = ConversationParticipants(
            id = data.id,
            participants = data.participants.map { participant ->
                val anonymous = participant.anonymous
                if (anonymous != null && anonymous.phoneNumber.number == params.phoneNumber) {
                    // The rewritten participant carries only `id` and the copied anonymous part.
                    Participant3(
                        id = participant.id,
                        anonymous = anonymous.copy(
                            unwanted = false
                        )
                    )
                } else {
                    participant
                }
            }
        )
        // The new state is written back under the same fragment and conversation id it was read
        // from.
        cache.query(fragment, conversationId, newState)
    }

    // Marks every cached phone number of the conversation matching the given number as blocked.
    private suspend fun writePhoneNumberBlockedState(
        cache: ContactsRepository,
        params: ConversationPhoneParams3
    ) {
        val cacheData = runCatching {
            cache.getStore().read(DataQuery(), params.conversationId).data
        }.getOrNull() ?: return
        // Collects the phone-number ids of anonymous participants whose number equals
        // `params.phoneNumber`. `distinct` means two participants sharing one phone-number id
        // trigger a single write. When nothing matches, no blocked state is written.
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
