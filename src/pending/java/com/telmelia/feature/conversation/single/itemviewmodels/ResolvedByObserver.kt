/*
 * Looks up the "resolvedBy" user id in the activity's JSON meta and, when one is present, streams
 * that member into the resolved-user state.
 */
package com.telmelia.feature.conversation.single.itemviewmodels

import com.telmelia.common.coroutine.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.ByIdParams
import unnamed.ConversationActivity
import unnamed.JsonHelper
import unnamed.UserId

internal suspend fun ResolvedThreadActivityItemViewModel.observeResolvedBy(activity: ConversationActivity) {
    val meta = JsonHelper.parseObject(activity.meta)
    val resolvedBy = meta?.let { JsonHelper.getString(it, "resolvedBy") }
    // Missing meta or a missing key ends the call quietly.
    if (resolvedBy == null) return
    // The cast throws ClassCastException unless the provider is a CommentInfoProvider.
    val itemProvider = itemInfoProvider as CommentInfoProvider
    itemProvider.observeMemberWithPresenceByIdUseCase.observe(ByIdParams(UserId(resolvedBy)), null)
        .onEach { observeResolvedUser(it) }
        .launchIn(itemInfoProvider.getCoroutineScope())
}
