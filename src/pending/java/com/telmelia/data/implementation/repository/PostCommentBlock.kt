/*
 * Posts a comment, with optional attachments, to a conversation through the remote data source,
 * timed as a network request. Attachments are first converted to ConversationContent. Next an
 * action name is built from the verb, base URL and path. The request then runs inside
 * Performance.track under a debug-level child ServiceContext tagged for HTTP performance, and the
 * result is returned as Any?.
 */
package com.telmelia.data.implementation.repository

import com.telmelia.logging.context.ServiceContext.Operation
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.performance.Performance
import unnamed.CommunicationDataSource
import unnamed.ConcatFormatter
import unnamed.ConversationContent
import unnamed.LogConfig
import unnamed.ServiceContext
import unnamed.UploadAttachment

/**
 * Lambda wrapper for postComment
 *
 */
private suspend fun CommunicationRepositoryImpl.postCommentBlock(
    context: ServiceContext,
    conversationId: String,
    commentBody: String,
    authorId: String,
    attachments: List<UploadAttachment>
): Any? {
    // The cast throws ClassCastException if remoteDataSource is another type.
    val dataSource = remoteDataSource as CommunicationDataSource
    // Conversion runs before tracking starts, so it is not part of the measured time; no
    // attachments gives empty contents.
    val contents = attachments.map { ConversationContent.fromAttachment(it) }
    // For example, "POST " + baseUrl + "comment", used as both the context name and the
    // request_name attribute.
    val actionName =
        "${ConcatFormatter.concat3("POST ", dataSource.baseUrl, "comment")}"
    // The request gets ctx, nesting its logs under this action.
    return Performance.track(
        context = ServiceContext(
            operation = Operation.NetworkRequest,
            actionName = actionName,
            parentContext = context,
            logConfig = LogConfig(
                logLevel = LogLevel.DEBUG,
                logTypes = setOf("http_request_performance"),
                logParams = mapOf("request_name" to actionName),
            ),
        )
    ) { ctx ->
        dataSource
            .postCommentRequest(
                context = ctx,
                conversationId = conversationId,
                commentBody = commentBody,
                authorId = authorId,
                contents = contents
            )
    }
}
