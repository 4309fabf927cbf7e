/*
 * Applies batches of participant status updates to the repo's per-conversation member lists and
 * later takes members back out. Each update sets its member's status, moves the member in or out
 * of the conversation's list under a lock on membersByConversation, emits a refresh and is kept in
 * pendingUpdates. At the end of each batch, entries older than presenceTimeoutMillis remove their
 * member from the list and refresh the conversation again.
 */
package com.telmelia.network

import com.telmelia.data.Conversation
import com.telmelia.data.ParticipantStatusUpdate
import com.telmelia.data.WorkspaceMember
import com.telmelia.network.Repo.ConvOrgMemberKey
import com.telmelia.network.Repo.ParticipantStatusUpdateMessage

import app.shared.IdHelpers
import app.shared.data.events.ChangeEvent
import app.shared.work.batch.BatchProcessor
import app.shared.work.batch.BatchScope

import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.TimeUnit

class PresenceUpdateBatcher : BatchProcessor<ParticipantStatusUpdateMessage> {
    public override fun batchIntervalMs(): Int {
        return MAX_UPDATE_CONFLATION_TIME_MS
    }

    public override fun processBatch(msgs: ArrayList<ParticipantStatusUpdateMessage>)
    {
        // This one timestamp stamps every update and also drives the expiry check, so updates from
        // this batch never expire in the same pass.
        val current_time_mills = System.currentTimeMillis()
        
        for (msg in msgs)
        {
            for (update in msg.updates)
            {
                update.set_receivedAt(current_time_mills) // for TTL

                val user_id = update.user.id
                // Updates whose user is missing from the current member map are stamped but
                // skipped, and never reach pendingUpdates.
                val member_with_update: WorkspaceMember? = repo.orgMembersObservable.current[user_id]

                if (member_with_update != null)
                {
                    member_with_update.status = update.status

                    val conv_id = update.conversationId
                    synchronized(repo.membersByConversation)
                    {
                        val member_list = repo.membersByConversation.getOrPut(conv_id) {
                            ArrayList()
                        }

                        Repo.removeMemberFromList(repo, member_list, member_with_update)
                        // only statuses with ordinal 1 to 3 keep the member listed
                        val ordinal = update.status.status.ordinal
                        if (ordinal == 1 || ordinal == 2 || ordinal == 3)
                            member_list.add(member_with_update)

                        // An emptied list is dropped from the map, so the next update for this
                        // conversation starts a fresh list through getOrPut.
                        if (member_list.size == 0)
                            repo.membersByConversation.remove(update.conversationId)
                    }

                    val conv_of_update: Conversation? = repo.conversations().findById(conv_id)
                    if (conv_of_update != null)
                    {
                        // signal a change to this conversation
                        repo.conversations().emit(ChangeEvent.Rows.Refresh.ByIds(IdHelpers.idsOf(conv_of_update.id)))

                        val e1 = ConvOrgMemberKey(conv_of_update, member_with_update)
                        // A later update with an equal key replaces the stored one and restarts
                        // its timeout.
                        pendingUpdates[e1] = update
                    }
                }
            }
        }

        // Clean up any pending updates that are too old.
        val expiredKeys = ArrayList<ConvOrgMemberKey>()
        for ((key, value) in pendingUpdates)
        {
            value.get_receivedAt()
            // Example: received at 1,000,000 ms with the 90,000 ms timeout, the entry expires in
            // the first batch processed after 1,090,000 ms.
            if (value.get_receivedAt() + presenceTimeoutMillis < current_time_mills)
            {
                expiredKeys.add(key)

                val member_list: ArrayList<WorkspaceMember>? = repo.membersByConversation[value.conversationId]
                val m: WorkspaceMember? = repo.orgMembersObservable.current[value.user.id]

                synchronized(repo.membersByConversation)
                {
                    Repo.removeMemberFromList(repo,member_list,m)
                }

                val conv: Conversation? = repo.conversations().findById(value.conversationId)
                if (conv != null)
                    repo.conversations().emit(ChangeEvent.Rows.Refresh.ByIds(IdHelpers.idsOf(conv.id)))
            }
        }

        // Keys are removed after the loop because changing a HashMap while iterating it throws
        // ConcurrentModificationException.
        for (key in expiredKeys) {
            pendingUpdates.remove(key)
        }
    }

    companion object {
        /**
         * Returned by batchIntervalMs as the batch interval in milliseconds.
         */
        private val MAX_UPDATE_CONFLATION_TIME_MS = 250
    }

    private var repo: Repo

    /**
     * Keeps the latest applied update for each conversation-member key, and the expiry pass reads
     * it back.
     */
    val pendingUpdates = HashMap<ConvOrgMemberKey, ParticipantStatusUpdate>()

    val presenceTimeoutMillis = TimeUnit.SECONDS.toMillis(90)

    
    /**
     * BatchScope goes to BatchProcessor; repo supplies the member map, the per-conversation lists
     * and the conversation store.
     */
    constructor(arg:Repo, c1: BatchScope) : super(c1)
    {
        repo= arg
    }
}
