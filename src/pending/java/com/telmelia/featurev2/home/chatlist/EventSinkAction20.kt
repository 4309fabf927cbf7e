/*
 * Applies a new assignee filter to the chat list through an optimistic update on
 * holder.assignedFilter. It first builds an error template sized by the number of selected users
 * and a context text. It bundles both with the filter state, scope and flash-message state into a
 * ChatListRequest, which goes to withOptimistic with the mutation data and a timeout. Follow-up
 * work comes from the lambdas built by eventSinkAction20Step2 and eventSinkAction20Step3.
 */
package com.telmelia.featurev2.home.chatlist

import com.telmelia.graphql.operation.withOptimistic
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.compose.resources.b
import org.jetbrains.compose.resources.c
import org.jetbrains.compose.resources.d
import unnamed.ChatListRequest
import unnamed.CountResources
import unnamed.DerivedStateCache
import unnamed.LabeledSet
import unnamed.LazyFactories
import unnamed.ModifyAssigneeFilterData
import unnamed.SetBackedTarget
import unnamed.TimeoutConfig
import unnamed.TraceableState
import unnamed.ValueSetter

internal suspend fun eventSinkAction20(
    userIds: Set<String>,
    holder: ChatListStateHolder,
    unassignedIds: Set<String>,
    filterState: TraceableState,
    scope: CoroutineScope,
    flashMessageState: TraceableState,
    thirdState: TraceableState,
    setter: ValueSetter
) {
    // The user count goes into the template lookup, so selecting three users passes 3.
    val templateModifyAssignedFilterError = (CountResources.assignedFilterErrorTemplate.getValue() as LabeledSet).d(
        userIds.size,
        DerivedStateCache.instance,
        c(),
    )
    val contextRefreshConversationList =
        (LazyFactories.lazyC.getValue() as SetBackedTarget).b()
    // filterMode is 1 here and 2 in the label-filter variant. Apart from that, the two requests
    // carry the same kind of fields.
    withOptimistic(
        apolloState = holder.assignedFilter,
        mutationData = ModifyAssigneeFilterData(
            userIdsSet = userIds,
            unassignedSet = unassignedIds
        ),
        autoDispose = TimeoutConfig.defaultTimeout,
        failureValue = ChatListRequest(
            errorMsgTemplate = templateModifyAssignedFilterError,
            errorMsgContext = contextRefreshConversationList,
            filterState = filterState,
            filterScope = scope,
            flashMessageState = flashMessageState,
            filterMode = 1
        ),
        onSuccess = eventSinkAction20Step2(setter, thirdState, holder, scope),
        onFailure = eventSinkAction20Step3(flashMessageState),
    )
}
