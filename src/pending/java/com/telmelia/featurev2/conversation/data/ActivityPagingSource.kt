/*
 * Loads a conversation's activity history from GraphQL one page at a time and turns each returned
 * edge into a timestamped item for display. The class plugs into GraphQlPagingSource by supplying
 * two query builders, an item key and a response mapper. One builder uses first/after arguments
 * and the other uses last/before. onSuccess maps every edge through a message branch, a call
 * branch or a fallback branch, all sharing one account id. It then returns the items in reversed
 * order, together with cursors for the neighbouring pages.
 */
package com.telmelia.featurev2.conversation.data

import com.telmelia.featurev2.activity.ActivityItemMapper
import com.telmelia.graphql.api.type.ActivityDirection
import com.telmelia.graphql.pagination.GraphQlPagingSource
import javax.inject.Inject
import kotlin.time.Clock

class ActivityPagingSource @Inject constructor(
    private val activityFilter: Inputs,
    client: GraphQlClient,
    private val idProvider: TextProvider,
) : GraphQlPagingSource<PageCursor, MeConversationPayload, TimestampedEntity, ActivityPage>(client) {

    override val operationName = "ActivityPagingSource"

    /**
     * Requests scrollState items after the page's cursor. When that cursor is null, the after
     * argument is left absent rather than sent as null.
     */
    override fun queryPage(scrollState: Int, pageCursor: PageCursor): Operation<MeConversationPayload> =
        ConversationDetailQuery(
            activityFilter.conversationId,
            last = Optional.Absent,
            before = Optional.Absent,
            first = Optional.present(scrollState),
            after = pageCursor.cursor?.let { Optional.present(it) } ?: Optional.Absent,
        )

    /**
     * Requests the last scrollState items before the cursor, if one exists. first and after stay
     * absent, so this query and queryPage never combine arguments from both directions.
     */
    override fun queryPageRemote(scrollState: Int, pageCursor: PageCursor?): Operation<MeConversationPayload> =
        ConversationDetailQuery(
            activityFilter.conversationId,
            last = Optional.present(scrollState),
            before = pageCursor?.cursor?.let { Optional.present(it) } ?: Optional.Absent,
            first = Optional.Absent,
            after = Optional.Absent,
        )

    /**
     * The activity id serves as the item key.
     */
    override fun formatKey(item: TimestampedEntity): String = item.id

    override suspend fun onSuccess(
        pageCursor: PageCursor?,
        payload: MeConversationPayload,
    ): ActivityPage {
        // If the conversation or its activities field is null, the result is an empty page with no
        // cursor in either direction.
        val atyField = payload.conversation?.activities
            ?: return ActivityPage(
                activities = emptyList(),
                nextPage = null,
                previousPage = null,
            )

        val pageInfo = atyField.pageInfo

        // The account id is read once per page and reused by every branch, so display names and
        // accessibility text for all items rest on the same value.
        val accountId = idProvider.getText()

        // The mapped list is reversed afterwards, so the page holds items in the opposite order
        // from the response. For example, edges A, B, C become C, B, A.
        val timestampedEntities = atyField.edges.map {
            val activityField = it.node
            val messageActivityField = activityField.onMessage
            val callActivityField = activityField.onCall
            // onMessage is checked first, so an edge that carries both message and call data is
            // mapped as a message.
            when {
                messageActivityField != null -> {
                    val participant = ParticipantMapper.toParticipant(
                        voParticipant = messageActivityField.from.contactInfoV2,
                        clock = Clock.System,
                    )

                    val isIncoming = activityField.direction == ActivityDirection.INCOMING
                    val senderDescription = getAccessibilitySenderContext(participant, isIncoming, accountId)

                    val displayName = ParticipantMapper.getDisplayName(participant, accountId)

                    // The body parts are joined with joinToString's default ", " separator. For
                    // example, parts "Hi" and "there" become "Hi, there".
                    ConversationMessage(
                        id = activityField.id,
                        participant = participant,
                        displayName = displayName,
                        senderAccessibilityDescription = senderDescription,
                        isIncoming = isIncoming,
                        timestamp = activityField.createdAt,
                        body = MessageBody(messageActivityField.messageActivityFields.body
                            .joinToString(transform = MessageContentPart::text)),
                    )
                }
                callActivityField != null -> {
                    val participant = ParticipantMapper.toParticipant(
                        voParticipant = callActivityField.from.contactInfoV2,
                        clock = Clock.System,
                    )

                    val isIncoming = activityField.direction == ActivityDirection.INCOMING
                    val senderDescription = getAccessibilitySenderContext(participant, isIncoming, accountId)
                    val displayName = ParticipantMapper.getDisplayName(participant, accountId)

                    // hasLinkedConversation is true exactly when monitoringAtInfo is present. The
                    // caller-abandoned flag comes from the filter inputs rather than the payload.
                    ActivityItemMapper.toActivityItem(
                        callActivityFields = callActivityField.callActivityFields.callActivityFields,
                        id = activityField.id,
                        inboxMembership = payload.me.inboxMembership,
                        participant = participant,
                        displayName = displayName,
                        senderAccessibilityDescription = senderDescription,
                        isIncoming = isIncoming,
                        createdAt = activityField.createdAt,
                        accountId = accountId,
                        hasLinkedConversation = callActivityField.callActivityFields.monitoringAtInfo != null,
                        isCallerAbandonedEnabled = activityFilter.isCallerAbandonedEnabled
                    )
                }
                else -> {
                    // Neither a message nor a call: shown as an empty message without a participant
                    val isIncoming = activityField.direction == ActivityDirection.INCOMING
                    val senderDescription = getAccessibilitySenderContext(null, isIncoming, accountId)
                    val displayName = ParticipantMapper.getDisplayName(null, accountId)

                    ConversationMessage(
                        id = activityField.id,
                        participant = null,
                        displayName = displayName,
                        senderAccessibilityDescription = senderDescription,
                        isIncoming = isIncoming,
                        body = MessageBody(""),
                        timestamp = activityField.createdAt,
                    )
                }
            }
        }.reversed()

        // The cursor object is always built, but it is kept only when hasNextPage is true. So if
        // hasNextPage is false, nextPage is null even when endCursor has a value.
        val nextPage = PageCursor(pageInfo.endCursor)
        val nextPageCursor = if (pageInfo.hasNextPage) nextPage else null

        // The same rule applies backwards: startCursor becomes previousPage only when
        // hasPreviousPage is true.
        val prevPage = PageCursor(pageInfo.startCursor)
        val prevPageCursor = if (pageInfo.hasPreviousPage) prevPage else null

        return ActivityPage(
            activities = timestampedEntities,
            nextPage = nextPageCursor,
            previousPage = prevPageCursor,
        )
    }
}
