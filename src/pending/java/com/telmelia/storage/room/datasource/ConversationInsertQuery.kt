/*
 * Merges a list of conversations into one set of entity lists and inserts them with a single DAO
 * call. Each conversation is turned into its own batch by toConversationBatch, and that batch's
 * sixteen lists are appended to matching accumulators. The accumulators are wrapped in a merged
 * ConversationBatch. The database comes from the owner's provider, taking the first value its flow
 * emits.
 */
package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.OpenPhoneDatabase
import kotlinx.coroutines.flow.first
import unnamed.Conversation
import unnamed.ConversationBatch
import com.telmelia.storage.room.datasource.DbScope
import unnamed.toConversationBatch

/**
 * Holds the owner only to reach its databaseProvider, and holds the conversations to be written
 * when invoked.
 */
internal class ConversationInsertQuery(
    private val owner: CommunicationLocalDataSourceImpl,
    private val conversations: List<Conversation>,
) {
    suspend operator fun invoke(transactionScope: DbScope) {
        // There is one accumulator per batch field, so that every conversation's rows go into one
        // insert per entity type rather than one insert per conversation.
        val allLabels = mutableListOf<ConversationLabelEntity>()
        val allParticipants = mutableListOf<ConversationParticipantEntity>()
        val allContacts = mutableListOf<ConversationContactEntity>()
        val allNumbers = mutableListOf<ConversationPhoneNumberEntity>()
        val allEmails = mutableListOf<ConversationEmailEntity>()
        val allUrls = mutableListOf<ConversationUrlEntity>()
        val allAddresses = mutableListOf<ConversationAddressEntity>()
        val allDates = mutableListOf<ConversationDateEntity>()
        val allGroups = mutableListOf<ConversationGroupEntity>()
        val allWebsites = mutableListOf<ConversationWebsiteEntity>()
        val allOrgs = mutableListOf<ConversationOrgEntity>()
        val allRoles = mutableListOf<ConversationRoleEntity>()
        val allTitles = mutableListOf<ConversationTitleEntity>()
        val allAttachments = mutableListOf<AttachmentEntity>()
        val allLatestMessages = mutableListOf<MessageEntity>()
        val allMessages = mutableListOf<MessageEntity>()

        // Rows keep the input order: all of conversation A's labels come before conversation B's
        // labels, and so on. An empty conversation list still reaches the DAO, with sixteen empty
        // lists.
        conversations.forEach { conversation ->
            val batch = conversation.toConversationBatch()
            allLabels.addAll(batch.labels)
            allParticipants.addAll(batch.participants)
            // latestMessages and messages are both MessageEntity lists but are gathered apart,
            // because the DAO takes them as separate arguments.
            allLatestMessages.addAll(batch.latestMessages)
            allContacts.addAll(batch.contacts)
            allNumbers.addAll(batch.numbers)
            allEmails.addAll(batch.emails)
            allUrls.addAll(batch.urls)
            allAddresses.addAll(batch.addresses)
            allDates.addAll(batch.dates)
            allGroups.addAll(batch.groups)
            allAttachments.addAll(batch.attachments)
            allWebsites.addAll(batch.websites)
            allOrgs.addAll(batch.orgs)
            allRoles.addAll(batch.roles)
            allTitles.addAll(batch.titles)
            allMessages.addAll(batch.messages)
        }

        val finalBatch = ConversationBatch(
            labels = allLabels,
            participants = allParticipants,
            latestMessages = allLatestMessages,
            contacts = allContacts,
            numbers = allNumbers,
            emails = allEmails,
            urls = allUrls,
            addresses = allAddresses,
            dates = allDates,
            groups = allGroups,
            websites = allWebsites,
            orgs = allOrgs,
            roles = allRoles,
            titles = allTitles,
            attachments = allAttachments,
            messages = allMessages,
        )

        // The merged batch is written with a single DAO call once the database is available.
        val database: OpenPhoneDatabase = owner.databaseProvider.databaseFlow().first()
        val conversationDao = database.conversationDao()
        // Arguments are matched by position, so their order must follow insertConversations'
        // parameters. Swapping latestMessages and messages would still compile, because both have
        // the same type.
        conversationDao.insertConversations(
            finalBatch.labels,
            finalBatch.participants,
            finalBatch.latestMessages,
            finalBatch.contacts,
            finalBatch.numbers,
            finalBatch.emails,
            finalBatch.urls,
            finalBatch.addresses,
            finalBatch.dates,
            finalBatch.groups,
            finalBatch.websites,
            finalBatch.orgs,
            finalBatch.roles,
            finalBatch.titles,
            finalBatch.attachments,
            finalBatch.messages,
        )
    }
}
