/*
 * Optimistic cache update for linking a conversation to a task. It takes the cache key from the
 * store and calls reads with that key, a new CacheKeyHolder and the conversation id. If reads
 * succeeds, it writes the task id into the cache with the new conversation, or with null when no
 * conversation id is given. Otherwise, when unit is non-null, it refetches the task through the
 * owner's api, and with a null unit it does nothing. label records which step ran last.
 */
package com.telmelia.featurev2.taskdetail.data

import unnamed.CacheKeyHolder
import unnamed.ChatListStore
import unnamed.ContactsRepository
import unnamed.ConversationWithActivity
import unnamed.TaskDetailConversation
import unnamed.TaskParams4

internal class LinkConversationOptimisticEffectState(
    private val owner: TaskMutation,
) {
    var label: Int = 0
    lateinit var scope: ContactsRepository
    lateinit var effect: TaskParams4
    var unit: Unit? = null

    suspend fun invoke(store: ContactsRepository, params: TaskParams4, unit: Unit?): Unit {
        scope = store
        effect = params
        this.unit = unit
        return invokeSuspend()
    }

    suspend fun invokeSuspend(): Unit {
        val store = scope
        val params = effect
        val unit = this.unit
        val cacheKey = store.cache()
        val existing = params.conversationId
        label = 1
        // Writes the link into the cached task when it can be read there; otherwise refetches the task.
        if (reads(cacheKey, CacheKeyHolder(), existing)) {
            val payload = params.taskId
            val success = params.conversationId
            label = 2
            val linked =
                if (success != null) {
                    TaskDetailConversation(success)
                } else {
                    null
                }
            store.write(
                ChatListStore(),
                payload,
                ConversationWithActivity(payload, linked, null),
            )
        } else {
            if (unit == null) {
                return
            }
            val api = owner.api
            val repository = params.taskId
            label = 3
            refetchTask(api, repository)
        }
    }
}
