/*
 * Gathers phone numbers to sync by querying public API contacts and conversations updated in the
 * last 14 days concurrently, then merging both lists without duplicates.
 */
package com.telmelia.domain.implementation.workspace.usecase

import com.telmelia.data.implementation.repository.ConversationRepository
import com.telmelia.data.implementation.repository.PublicApiContactRepository
import kotlin.time.Duration.Companion.days
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import logging.LogContext
import query.ConversationQueryFactory

private suspend fun getIdentifiers(
    publicApiContactRepository: PublicApiContactRepository,
    logContext: LogContext,
    conversationRepository: ConversationRepository,
    conversationQueryFactory: ConversationQueryFactory,
): List<String> {
    // coroutineScope waits for both lookups, and if either one fails it cancels the other and
    // rethrows.
    return coroutineScope {
        // awaitAll returns results in argument order, so contact numbers come first and distinct
        // keeps each number's first occurrence.
        awaitAll(
            async { publicApiContactRepository.getPhoneNumbers(logContext) },
            async {
                conversationRepository.getPhoneNumbers(
                    logContext,
                    conversationQueryFactory.create().updatedWithin(14.days),
                )
            },
        ).flatten().distinct()
    }
}
