/*
 * Builds a pluralized draft-count text and a localized action label, then passes them with the
 * selected draft ids, the selection-mode flag and the selection and flash-message state into the
 * pinned filter's optimistic operation. Its success callback reloads the conversation list, and
 * its failure callback hands the error to chatListProduceEvent16Error.
 */
package com.telmelia.featurev2.home.chatlist

import kotlinx.coroutines.CoroutineScope
import com.telmelia.graphql.operation.optimistic
import org.jetbrains.compose.resources.getPluralString
import org.jetbrains.compose.resources.getString
import unnamed.LabeledSet
import unnamed.LazyFactories
import unnamed.Params6
import unnamed.ResourceLoaderStub
import unnamed.TimeoutConfig
import unnamed.TraceableState
import unnamed.ValueSetter

internal suspend fun chatListProduceEvent16(
    pluralResource: ResourceLoaderStub,
    draftsCount: Int,
    producer: ChatListStateProducer,
    selectedDraftIds: Set<String>,
    isSelectionMode: Boolean,
    selectionState: TraceableState,
    scope: CoroutineScope,
    flashMessageState: TraceableState,
    listState: TraceableState,
    valueSetter: ValueSetter,
) {
    // The draft count is passed twice: once as the quantity that picks the plural form, and once
    // as the format argument written into the text. For example, a count of 3 selects the plural
    // form and fills in 3.
    val countText = getPluralString(pluralResource, draftsCount, draftsCount)
    val actionLabel = getString(LazyFactories.actionLabel.value)
    // Runs the mutation optimistically: refreshes the list on success, shows an error message on failure.
    producer.pinnedFilter.optimistic(
        LabeledSet(selectedDraftIds, isSelectionMode),
        TimeoutConfig.timeout,
        Params6(countText, actionLabel, selectionState, scope, flashMessageState, 0),
        { ChatListStateProducer.refreshConversationList(scope, producer, listState, valueSetter) },
    ) { error ->
        chatListProduceEvent16Error(flashMessageState, error)
    }
}
