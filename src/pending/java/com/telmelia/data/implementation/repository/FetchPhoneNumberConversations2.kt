/*
 * Requests the page with the stored cursor, page size, update cutoff and archive flag, then
 * converts each returned item with toConversationPage.
 */
package com.telmelia.data.implementation.repository

import unnamed.ConversationPage
import unnamed.Failure
import unnamed.ServiceContext
import unnamed.Success
import unnamed.UseCaseResult
import unnamed.mapItems
import unnamed.toConversationPage

import kotlin.time.Instant

/**
 * Fetches one page of a phone number's conversations from the remote data source.
 */
internal class FetchPhoneNumberConversations2(
    private val repository: CommunicationRepositoryImpl,
    private val performanceContext: ServiceContext,
    private val phoneNumberId: String,
    private val pageSize: Int?,
    private val cursor: String?,
    private val updatedAfter: Instant,
    private val includeArchived: Boolean,
) {

    /**
     * pageSize is sent as maxResults; a null pageSize or cursor is passed through as null.
     */
    suspend operator fun invoke(): UseCaseResult<ConversationPage> {
        val remoteDataSource = repository.remoteDataSource
        // A failure is returned unchanged; on success only the items are mapped through mapItems,
        // and the result is wrapped in a new Success.
        return when (
            val result =
                remoteDataSource.getPhoneConversations(
                    performanceContext = performanceContext,
                    phoneNumberId = phoneNumberId,
                    cursor = cursor,
                    updatedAfter = updatedAfter,
                    maxResults = pageSize,
                    includeArchived = includeArchived,
                )
        ) {
            is Failure -> result
            is Success ->
                Success(
                    result.value.mapItems { phoneConversation ->
                        phoneConversation.toConversationPage()
                    },
                )
        }
    }
}
