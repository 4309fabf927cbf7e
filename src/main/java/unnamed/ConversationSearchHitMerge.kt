package unnamed

import com.telmelia.network.api.model.response.communication.SearchResult

/**
 * The stored conversation with the deep search's hit as its last activity, so the result shows
 * (and opens at) the matching message, for DeepConversationsSearchUseCase: the
 * hit's activity and time stand in the conversation's last activity).
 */
fun ConversationEntity.merge(hit: SearchResult): ConversationEntity =
    copy(lastActivityId = hit.source.activityId, lastActivityAt = hit.source.createdAt)
