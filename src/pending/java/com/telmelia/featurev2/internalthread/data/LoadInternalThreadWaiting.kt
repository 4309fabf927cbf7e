package com.telmelia.featurev2.internalthread.data

// The parts of LoadInternalThread that wait outside the build: the thread header's query
// (GetInternalThreadQuery, whose document, operation id and root field no file holds) and the
// activity preview built from its answer.

import com.telmelia.featurev2.internalthread.InternalThread
import com.telmelia.graphql.operation.QueryOperation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.jetbrains.compose.resources.getString
import unnamed.ArgumentValue
import unnamed.DirectedActivityNode
import unnamed.Emoji
import unnamed.FormattedText
import unnamed.GetInternalThreadQuery
import unnamed.GraphQlClient
import unnamed.Mention
import unnamed.OperationContext
import unnamed.OriginalActivityPreview
import unnamed.Params
import unnamed.Strings
import unnamed.ThreadHeader
import unnamed.toCommentAuthor

/*
    override suspend fun createObservable(params: Params): Flow<ThreadHeader> {
        return apolloClient
            .query(
                GetInternalThreadQuery(ArgumentValue(1), id = params.threadId),
            ).toFlow()
            .map { response ->
                val thread = response.data?.thread
                // A response with no data or no thread still emits a header, with null fields and
                // isResolved false.
                ThreadHeader(
                    threadId = params.threadId,
                    header = thread?.activity?.let { createActivityPreview(it) },
                    isResolved = thread?.isResolved ?: false,
                    resolvedAt = thread?.resolvedAt,
                    resolvedBy = thread?.resolvedById,
                )
            }
    }

    private suspend fun createActivityPreview(activity: DirectedActivityNode): OriginalActivityPreview {
        val message = activity.message
        val callActivity = activity.call
        // The author comes from the message when there is one, otherwise from the call.
        val originatingUser = message?.let { toCommentAuthor(it.author.user) }
            ?: callActivity?.let { toCommentAuthor(it.author.user) }

        // A message takes priority over a call when both are present.
        val (originalActivityTypeEnum, preview) = when {
            message != null -> {
                // Fragments are joined with no separator and unknown fragment types add nothing;
                // "Hi " plus mention "team" gives "Hi @team".
                InternalThread.OriginalActivityType.MESSAGE to
                    message.content.joinToString("") { contentFragment ->
                        when (contentFragment) {
                            is FormattedText -> contentFragment.text
                            is Emoji -> contentFragment.value
                            is Mention -> "@${contentFragment.name}"
                            else -> ""
                        }
                    }
            }

            callActivity != null -> {
                val call = callActivity.details
                val callType = when {
                    // The position check wins over forward; with neither set, the call is labelled
                    // outbound.
                    call.position != null -> Strings.call_type_position
                    call.forward != null -> Strings.call_type_forward
                    else -> Strings.call_type_outbound
                }

                InternalThread.OriginalActivityType.CALL to
                    getString(callType)
            }

            else -> {
                // With neither a message nor a call, the preview is an empty MESSAGE.
                InternalThread.OriginalActivityType.MESSAGE to ""
            }
        }
        // The preview keeps at most its first 100 characters; shorter text is kept whole.
        return OriginalActivityPreview(
            activityId = activity.id,
            type = originalActivityTypeEnum,
            preview = preview.take(100), // Limit preview length
            originatingUser = originatingUser,
            createdAt = activity.createdAt,
        )
    }
*/
