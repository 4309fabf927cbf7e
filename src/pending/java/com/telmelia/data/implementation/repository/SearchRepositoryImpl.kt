/*
 * Runs a conversation search on the server and caches the conversations it returns in local
 * activity storage. The domain filter conditions are translated into JSON objects for the request
 * body, and the call is timed with Performance.trackAction. Callers receive only success or
 * failure. The matched conversations reach them solely through what is written to localDataSource.
 */
package com.telmelia.data.implementation.repository

import com.telmelia.logging.context.ServiceContext.Operation
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import unnamed.ActivityStorage
import unnamed.ApiPathBuilder
import unnamed.CompanyIs
import unnamed.CompanyIsOneOf
import unnamed.Condition3
import unnamed.Failure
import unnamed.IsDoneTrue
import unnamed.IsUnread
import unnamed.IsUnreplied
import unnamed.LogConfig
import unnamed.ResourcePair
import unnamed.SearchConversationRequest
import unnamed.ServiceContext
import unnamed.SuccessResult
import unnamed.UseCaseResult
import unnamed.mapToUseCaseResult
import unnamed.parseMessageContentWithCard

class SearchRepositoryImpl(
    private val remoteSource: ResourcePair,
    private val localDataSource: ActivityStorage,
) {

    suspend fun searchConversations(
        context: ServiceContext,
        filter: List<Condition3>,
        phoneNumberIds: List<String>,
        limit: Int?,
    ): UseCaseResult {
        // Each condition becomes one JSON object. For example, IsUnread gives
        // {"topic":"conversation.isUnread","value":true}, and CompanyIsOneOf with companies A and
        // B gives {"topic":"contact.company","op":"is one of","value":["A","B"]}. An empty
        // condition list is sent as a null filter, not as an empty array.
        val apiFilter = filter.map { condition ->
            when (condition) {
                is IsDoneTrue -> buildJsonObject {
                    put("topic", "conversation.isDone")
                    put("value", true)
                }

                is IsUnread -> buildJsonObject {
                    put("topic", "conversation.isUnread")
                    put("value", true)
                }

                is IsUnreplied -> buildJsonObject {
                    put("topic", "conversation.isUnreplied")
                    put("value", true)
                }

                is CompanyIs -> buildJsonObject {
                    put("topic", "contact.company")
                    put("op", "is")
                    // Unlike the boolean topics, company conditions carry an explicit op, "is"
                    // here and "is one of" below.
                    put("value", JsonPrimitive(condition.company))
                }

                is CompanyIsOneOf -> buildJsonObject {
                    put("topic", "contact.company")
                    put("op", "is one of")
                    putJsonArray("value") {
                        condition.companies.forEach { add(it) }
                    }
                }
            }
        }.ifEmpty { null }

        // As with the filter, an empty list of phone number ids becomes null.
        val apiPhoneIds = phoneNumberIds.ifEmpty { null }
        val request = SearchConversationRequest(
            filter = apiFilter,
            phoneNumberIds = apiPhoneIds,
            limit = limit,
        )

        // The request name is built from the remote client's base URL plus the search path, and it
        // labels both the tracked action and its log attribute.
        val requestName = "POST " + ApiPathBuilder.buildPath(remoteSource.first.baseUrl()) + "search/conversation"
        val result = Performance.trackAction(
            context = ServiceContext(
                Operation.NetworkRequest,
                requestName,
                context,
                LogConfig(LogLevel.DEBUG, setOf("http_request_performance"), mapOf("request_name" to requestName)),
            ),
        ) {
            remoteSource.second.searchConversations(request)
        }.mapToUseCaseResult()
        // Storage is written only on success with at least one conversation, so an empty or null
        // list leaves the local data untouched.
        if (result is SuccessResult) {
            val conversationsApi = result.value.conversations.orEmpty()
            if (conversationsApi.isNotEmpty()) {
                // Every API conversation is parsed into its domain form before the whole batch is
                // inserted in a single call.
                val conversationsDomain = conversationsApi.map { it.parseMessageContentWithCard() }
                localDataSource.insertConversations(context, conversationsDomain)
            }
        }
        // The success value is discarded and replaced by Unit. A failure is rebuilt with the same
        // throwable, message and error.
        return when (result) {
            is SuccessResult -> SuccessResult(Unit)
            is Failure -> Failure(result.throwable, result.message, result.error)
        }
    }
}
