/*
 * Syncs one conversation's activities into local storage page by page, first making sure its
 * contact is cached. Each fetched page is mapped, saved as a batch and then used to update the
 * conversation's last-updated time. The function returns a status object: NoContact, SyncStop
 * after a failed fetch, or SyncDone when the server reports no more pages.
 */
package com.telmelia.domain.implementation.usecase

import activitymapping.ActivityMapper
import apiresult.SuccessResult
import com.telmelia.data.implementation.repository.ConversationRepositoryImpl
import conversationmapping.ConversationMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import model.ActivityPage
import model.ContactPageParams
import pagefactory.AlertPageFactory
import request.RequestContext
import storagemodel.ConversationBatch
import storagepaging.SyncPagination
import syncstatus.NoContact
import syncstatus.SyncDone
import syncstatus.SyncStop

internal suspend fun CoroutineScope.syncConversationActivitiesOnInvoke(
    repository: ConversationRepositoryImpl,
    request: RequestContext,
    conversationId: String,
    flowFactory: AlertPageFactory
): Any {
    // Starts as null, so the first fetch carries no activity reference.
    var activityReference: String? = null
    // When the contact is not cached yet, sync it once and read it again
    val contactResult = repository.contactFlow(request.organizationId, conversationId).firstOrNull()
        ?: run {
            repository.syncContacts(request.organizationId, conversationId)
            repository.contactFlow(request.organizationId, conversationId).firstOrNull()
        } ?: return NoContact

    val pageParams = flowFactory.build(request.organizationId, ContactPageParams(contactResult.phoneNumberId))
    // The cursor is read once from the first emitted page params and reused for every fetch, so
    // only activityReference differs between requests.
    val cursor = pageParams.firstOrNull()?.cursor
    var result = repository.fetchActivities(request.organizationId, contactResult, activityReference, cursor)

    while (true) {
        // A failed fetch ends the sync with SyncStop, but pages saved before it stay stored.
        if (result !is SuccessResult<*>) return SyncStop
        val page = result.data as ActivityPage
        val activities = page.activities.map(ActivityMapper::toActivity)
        val conversation = ConversationMapper.toConversationModel(page.conversation)
        val pagination = page.pagination?.let { SyncPagination(it.nextPageToken, it.hasMore, it.totalPages, it.count) }

        repository.localDataSource.saveActivities(
            request.organizationId,
            ConversationBatch(
                activities = activities,
                conversation = conversation,
                pagination = pagination
            )
        )

        // On an empty page the reference keeps its previous value.
        page.activities.firstOrNull()?.id?.let { activityReference = it }
        updateConversationLastUpdatedAt(request = request, flowFactory = flowFactory, page = page)

        // A page without pagination data counts as the last page.
        val shouldContinue = page.pagination?.hasMore == true
        if (!shouldContinue) return SyncDone

        result = repository.fetchActivities(request.organizationId, contactResult, activityReference, cursor)
    }
}
