package com.telmelia.storage.room.dao

import kotlinx.coroutines.flow.Flow
import unnamed.ConversationFiltersCompanyEntity
import unnamed.ConversationFiltersEntity
import unnamed.ConversationFiltersTagEntity
import unnamed.ConversationFiltersWithRelationsEntity

/**
 * The `conversation_filters`, `conversation_filters_company` and `conversation_filters_tag`
 * tables: per phone number, which inbox filters, companies and tags are selected. Room's
 * implementation is [ConversationFiltersDao_Impl].
 */
interface ConversationFiltersDao {
    /** The phone number's filters with their companies and tags, or null; emits again when any of the three tables changes. */
    fun observeConversationFilters(phoneNumberId: String): Flow<ConversationFiltersWithRelationsEntity?>

    /** Stores the filter and makes [companies] and [tags] the phone number's only ones, in one transaction. */
    suspend fun upsertConversationFilters(
        conversationFilter: ConversationFiltersEntity,
        companies: List<ConversationFiltersCompanyEntity>,
        tags: List<ConversationFiltersTagEntity>,
    )
}
