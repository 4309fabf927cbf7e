/*
 * Turns one API filter payload into Room entities and stores them with one DAO call. The invoke
 * method waits for the current database from the provider's state flow. It then maps the filter
 * flags and the company and tag lists into entities and hands all three to the DAO.
 */
package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.DatabaseProvider
import kotlinx.coroutines.flow.first
import unnamed.ConversationFilter
import unnamed.ConversationFiltersApiEntity
import unnamed.ConversationFiltersCompanyEntity
import unnamed.ConversationFiltersTagEntity
import unnamed.ConversationFiltersTransaction
import com.telmelia.storage.room.datasource.DbScope

class MeasureDbQueryInsertConversationFilters(
    private val roomDatabase: DatabaseProvider,
    private val filters: ConversationFiltersApiEntity
) {

    /**
     * The body runs with the given DbScope as receiver, and the function returns whatever
     * upsertConversationFilters returns.
     */
    suspend operator fun invoke(scope: DbScope) = scope.run {

        // first() suspends until the provider emits a state and then takes only that one value, so
        // later emissions do not repeat the insert.
        val dao = roomDatabase.observeState().first().conversationFiltersDao()

        val conversationFilter = ConversationFilter(
            phoneNumberId = filters.phoneNumberId,
            isActive = filters.isActiveFilterSelected,
            isUnread = filters.isUnreadFilterSelected,
            isUnresponded = filters.isUnrespondedFilterSelected
        )

        // An empty companies list maps to an empty list, which is still passed to the upsert.
        val companies = filters.companies.map { apiCompany ->
            ConversationFiltersCompanyEntity(
                phoneNumberId = apiCompany.phoneNumberId,
                company = apiCompany.company
            )
        }

        val tags = filters.tags.map { apiTag ->
            ConversationFiltersTagEntity(
                phoneNumberId = apiTag.phoneNumberId,
                templateKey = apiTag.templateKey,
                templateName = apiTag.templateName,
                tag = apiTag.tag
            )
        }

        val transaction = ConversationFiltersTransaction(
            filter = conversationFilter,
            companies = companies,
            tags = tags
        )

        dao.upsertConversationFilters(conversationFilter, companies, tags)
    }
}
