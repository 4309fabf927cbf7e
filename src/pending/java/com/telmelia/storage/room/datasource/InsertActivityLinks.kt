/*
 * Turns one activity API response into local entities and stores them through a single
 * insertActivity call. The response id tags reactions, the call summary, its jobs and steps, and
 * the call status, so every row links back to the same activity. Comments are kept paired with
 * their media until the insert, where they are split into two lists. When the response has no call
 * summary, its five lists stay empty.
 */
package com.telmelia.storage.room.datasource

import unnamed.ActivityResponseApiEntity
import unnamed.CallSummaryEntity
import unnamed.CallSummaryItemEntity
import unnamed.CallSummaryJobEntity
import unnamed.CallSummaryJobStepEntity
import unnamed.CallSummaryNextStepEntity
import com.telmelia.storage.room.datasource.DbScope
import unnamed.toActivityEntity
import unnamed.toCallStatusEntity
import unnamed.toComment
import unnamed.toMediaItem
import unnamed.toReaction

internal suspend fun insertActivityLinks(
    scope: DbScope,
    response: ActivityResponseApiEntity,
    dataSource: CommunicationLocalDataSourceImpl,
) {
    val activityId = response.id

    // A null reactions list becomes an empty list.
    val reactions = response.reactions.orEmpty().map { it.toReaction(activityId) }
    // Each comment is paired with its own media, and each media item is keyed by that comment's
    // id.
    val comments = response.comments.map { comment ->
        comment.toComment() to comment.media.map { it.toMediaItem(comment.id) }
    }

    // Merges all comments' media into one list. For example, two comments with 2 and 1 media items
    // give 3 entries.
    val commentMedia = comments.map { it.second }
        .flatten()

    val callSummaryEntity = mutableListOf<CallSummaryEntity>()
    val callSummaryItemEntities = mutableListOf<CallSummaryItemEntity>()
    val callSummaryNextStepsEntities = mutableListOf<CallSummaryNextStepEntity>()
    val callSummaryListJobEntity = mutableListOf<CallSummaryJobEntity>()
    val callSummaryJobStepEntities = mutableListOf<CallSummaryJobStepEntity>()

    response.callSummary?.let { callSummaryAPI ->
        val callSummaryJobApiEntity = callSummaryAPI.jobs

        callSummaryEntity.add(CallSummaryEntity(activityId, callSummaryAPI.title))

        // A job's position in the jobs list becomes its number, so the third job gets 2.
        val list: List<CallSummaryJobEntity> =
            callSummaryJobApiEntity.mapIndexed { index, callSummaryJob ->
                CallSummaryJobEntity(index, activityId, callSummaryJob.icon, callSummaryJob.name)
            }
        callSummaryListJobEntity.addAll(list)

        // Each step carries its job's index and its own index, so the second step of job 1 is
        // (activityId, 1, 1). This links the step to the job rows built above.
        val callSummaryListStep: List<List<CallSummaryJobStepEntity>> =
            callSummaryJobApiEntity.mapIndexed { indexCallSummaryJobApiEntity, callSummaryJobApiEntity ->
                callSummaryJobApiEntity.steps.mapIndexed { indexListStep, callSummaryJobStepApiEntity ->
                    CallSummaryJobStepEntity(
                        activityId,
                        indexCallSummaryJobApiEntity,
                        indexListStep,
                        callSummaryJobStepApiEntity.content,
                        callSummaryJobStepApiEntity.position
                    )
                }
            }

        callSummaryJobStepEntities.addAll(callSummaryListStep.flatten())


        val toListSummaryItem = callSummaryAPI.summaryItems.map {
            // Summary items and next steps take activityId from each API item, not from
            // response.id.
            CallSummaryItemEntity(
                it.activityId,
                it.content,
                it.position
            )
        }
        callSummaryItemEntities.addAll(toListSummaryItem)

        val toListNextStepModel = callSummaryAPI.nextSteps.map {
            CallSummaryNextStepEntity(
                it.activityId,
                it.content,
                it.position
            )
        }
        callSummaryNextStepsEntities.addAll(toListNextStepModel)
    }

    val dc = response.toActivityEntity()
    // The activity's own media list is passed empty. The call status is null when the response has
    // none.
    dataSource.insertActivity(
        scope, dc, emptyList(),
        reactions, comments.map { it.first },
        commentMedia,
        callSummaryEntity,
        callSummaryItemEntities,
        callSummaryNextStepsEntities,
        callSummaryListJobEntity,
        callSummaryJobStepEntities,
        response.callStatus?.toCallStatusEntity(activityId),
    )
}
