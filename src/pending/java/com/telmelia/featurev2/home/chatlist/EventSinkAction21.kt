/*
 * Applies a new label filter to the chat list optimistically, following the same steps as the
 * assignee action. It first builds a count-sized error template and a context text. A
 * ChatListRequest holding them, plus the filter state, scope and flash-message state, then goes to
 * withOptimistic with a ChatListFilter of label keys and conversation ids. On success
 * eventSinkAction21Step2 refreshes the list, and on failure eventSinkAction21Step3 posts an error
 * flash message.
 */
package com.telmelia.featurev2.home.chatlist

import com.telmelia.graphql.operation.withOptimistic
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.compose.resources.b
import org.jetbrains.compose.resources.c
import org.jetbrains.compose.resources.d
import unnamed.ChatListFilter
import unnamed.ChatListRequest
import unnamed.CountResources
import unnamed.DerivedStateCache
import unnamed.LabeledSet
import unnamed.LazyFactories
import unnamed.SetBackedTarget
import unnamed.TimeoutConfig
import unnamed.TraceableState
import unnamed.ValueSetter

internal suspend fun eventSinkAction21(
    labelKeys: Set<String>,
    holder: ChatListStateHolder,
    conversationIds: Set<String>,
    filterState: TraceableState,
    scope: CoroutineScope,
    flashMessageState: TraceableState,
    thirdState: TraceableState,
    setter: ValueSetter
) {
    // labelKeys.size drives the template choice, for example 2 when two labels are selected.
    val templateModifyLabelFilterError = (CountResources.labelFilterErrorTemplate.getValue() as LabeledSet).d(
        labelKeys.size,
        DerivedStateCache.instance,
        c(),
    )
    val contextRefreshConversationList =
        (LazyFactories.lazyC.getValue() as SetBackedTarget).b()
    // Both follow-up lambdas are built as arguments here, before withOptimistic runs.
    withOptimistic(
        apolloState = holder.labelFilter,
        mutationData = ChatListFilter(
            labelKeySet = labelKeys,
            conversationIdSet = conversationIds,
        ),
        autoDispose = TimeoutConfig.defaultTimeout,
        failureValue = ChatListRequest(
            errorMsgTemplate = templateModifyLabelFilterError,
            errorMsgContext = contextRefreshConversationList,
            filterState = filterState,
            filterScope = scope,
            flashMessageState = flashMessageState,
            filterMode = 2
        ),
        onSuccess = eventSinkAction21Step2(setter, thirdState, holder, scope),
        onFailure = eventSinkAction21Step3(flashMessageState),
    )
}
