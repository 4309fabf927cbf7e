package unnamed

import com.telmelia.data.MediaItem
import com.telmelia.models.enrichment.Enrichment
import com.telmelia.models.enrichment.ReplacementToken
import com.telmelia.models.enrichment.TaggableIds
import com.telmelia.models.enrichment.TokenLocation
import com.telmelia.network.api.model.response.MediaItemResponse
import com.telmelia.network.api.model.response.communication.ActivityResponse
import com.telmelia.network.api.model.response.communication.ConversationActivitiesResponse
import com.telmelia.network.api.model.response.enrichment.EnrichmentResponse
import com.telmelia.network.api.model.response.paging.PageInfoResponse

/**
 * A page of one conversation's activities with their relations, as they are stored: the
 * conversation, the activity rows, the reactions on the activities, the call details, AI
 * summaries and transcripts of the call activities; [pageInfo] tells where the older page starts.
 */
data class ConversationActivities(
    val conversation: ConversationApiEntity,
    val activities: List<ActivityEntity>,
    val reactions: List<ReactionEntity>,
    val callStatuses: List<ActivityCallStatusEntity>,
    val pageInfo: PageInfoResponse?,
    val callSummaries: List<CallSummaryRows> = emptyList(),
    val callTranscripts: List<CallTranscriptRows> = emptyList(),
)

/**
 * One page of a conversation's activities as the activity sync reads it: the activities and the
 * conversation as they are stored, and where the next (older) page starts.
 */
data class ActivityPageResult(
    val activities: List<ActivityEntity>,
    val conversation: ConversationApiEntity,
    val cursor: ConversationPageCursor?,
)

/** The server's page as it is stored (see [ConversationActivities]). */
fun ConversationActivitiesResponse.toConversationActivities(): ConversationActivities = ConversationActivities(
    conversation = conversation.toConversationApiEntity(),
    activities = result.map { it.toActivityEntity() },
    reactions = result.flatMap { it.toReactionEntities() },
    callStatuses = result.mapNotNull { it.toCallStatusEntity() },
    pageInfo = pageInfo,
    callSummaries = result.mapNotNull { it.toCallSummaryRows() },
    callTranscripts = result.mapNotNull { it.toCallTranscriptRows() },
)

/**
 * The activity row; the server sends no recording status or call sid with an activity, so they
 * stay null until a call update brings them.
 */
fun ActivityResponse.toActivityEntity(): ActivityEntity = ActivityEntity(
    id = id,
    conversationId = conversationId,
    type = type,
    status = status,
    to = to,
    from = from,
    direction = direction,
    createdBy = createdBy,
    createdAt = createdAt,
    updatedAt = updatedAt,
    meta = meta,
    body = body,
    sentAt = sentAt,
    enrichment = enrichment?.toEnrichment(),
    completedAt = completedAt,
    transcript = transcript,
    initiatedAt = initiatedAt,
    answeredAt = answeredAt,
    answeredBy = answeredBy,
    duration = duration,
    summarizationStatus = summarizationStatus,
    recordingStatus = null,
    sid = null,
    media = media.orEmpty().map { it.toMediaItem() },
)

/** The reactions on the activity, each row naming the activity. */
fun ActivityResponse.toReactionEntities(): List<ReactionEntity> =
    reactions.orEmpty().map { ReactionEntity(it.id, id, it.userId, it.commentId, it.createdAt, it.updatedAt, it.body) }

/** The call details of a call activity; null for an activity without them. */
fun ActivityResponse.toCallStatusEntity(): ActivityCallStatusEntity? = callStatus?.let {
    ActivityCallStatusEntity(
        activityId = id,
        status = it.status,
        dialSource = null,
        phoneNumberType = null,
        userId = null,
        activityStatus = status,
        statusReason = it.statusReason,
        forwardType = it.forwardType,
        forwardedVia = it.forwardedVia,
        phoneMenuDestination = it.phoneMenuDestination,
        forwardDestination = null,
        phoneMenuSelection = null,
        branchName = null,
        neverRang = null,
        ringAbandoned = null,
    )
}

private fun MediaItemResponse.toMediaItem(): MediaItem =
    MediaItem(url = url, type = type, name = name, duration = duration, transcript = transcript, width = width, height = height)

internal fun EnrichmentResponse.toEnrichment(): Enrichment = Enrichment(
    taggedIds = taggedIds?.let { TaggableIds(it.groupIds, it.orgIds, it.userIds) },
    tokens = tokens?.mapValues { (_, token) ->
        ReplacementToken(token.token, token.type, token.replacement, token.locations.map { TokenLocation(it.startIndex, it.endIndex) })
    },
)
