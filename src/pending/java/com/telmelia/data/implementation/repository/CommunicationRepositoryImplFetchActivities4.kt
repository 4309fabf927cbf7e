/*
 * Builds an ActivityPageResult from an activities response. It converts the response to
 * conversation activities, maps each activity with mapContactEntity, copies the conversation via
 * copyConfig and repackages the cursor fields as PageInfo.
 */
package com.telmelia.data.implementation.repository

import unnamed.ActivityPageResult
import unnamed.ConversationActivitiesResponse
import unnamed.PageInfo
import unnamed.copyConfig
import unnamed.mapContactEntity
import unnamed.toConversationActivities

private fun mapActivitiesPage(response: ConversationActivitiesResponse): ActivityPageResult {
    val convActivities = response.toConversationActivities()
    val activities = convActivities.activities.map { it.mapContactEntity() }
    val updatedConversation = convActivities.conversation.copyConfig()
    // A missing pageInfo leaves pageCursor null.
    val pageInfo = convActivities.pageInfo?.let { PageInfo(it.startCursor, it.endCursor, it.hasNextPage, it.hasPreviousPage) }
    return ActivityPageResult(
        activities = activities,
        conversation = updatedConversation,
        pageCursor = pageInfo
    )
}
