package com.telmelia.featurev2.inboxpicker

import com.slack.circuit.runtime.Navigator
import com.telmelia.featurev2.inboxpicker.data.InboxListQuery
import com.telmelia.graphql.error.FeatureError
import com.telmelia.graphql.operation.QueryOperation
import kotlinx.coroutines.flow.Flow
import unnamed.ActionKey
import unnamed.PollAction

/** What the inbox picker's user does. */
sealed interface InboxPickerEvent {
    /** A tap on the inbox [inboxId]. */
    data class InboxToggled(val inboxId: String) : InboxPickerEvent

    data object ConfirmSelection : InboxPickerEvent

    data object SelectAllVisible : InboxPickerEvent

    data object ClearSelection : InboxPickerEvent

    data object Reload : InboxPickerEvent
}

/** Loads the inboxes (once for each run of the picker's selection key). */
fun presentSelectionEffect(repository: InboxListQuery, navigator: Navigator) {
    repository.execute(ActionKey, Unit)
}

/** Runs the inbox list query with [params] under [action]. */
fun InboxListQuery.execute(action: PollAction, params: Any) = emit(action, params)

/** The user's inboxes, null until they are loaded. */
@Suppress("UNCHECKED_CAST")
val InboxListQuery.inboxes: Flow<List<InboxPicker.Inbox>?>
    get() = (this as QueryOperation).dataFlow as Flow<List<InboxPicker.Inbox>?>

/** Whether the inboxes are loading (`unnamed.InitialLoading`) or not. */
@Suppress("UNCHECKED_CAST")
val InboxListQuery.loadState: Flow<Any?>
    get() = (this as QueryOperation).loadingState as Flow<Any?>

/** The failure of the latest load, null while none. */
@Suppress("UNCHECKED_CAST")
val InboxListQuery.error: Flow<FeatureError?>
    get() = (this as QueryOperation).result as Flow<FeatureError?>
