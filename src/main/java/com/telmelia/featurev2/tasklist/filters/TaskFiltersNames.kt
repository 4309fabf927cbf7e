package com.telmelia.featurev2.tasklist.filters

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.slack.circuit.runtime.screen.Screen
import com.telmelia.featurev2.conversationpicker.ConversationPicker
import com.telmelia.featurev2.datepicker.DatePicker
import com.telmelia.featurev2.inboxpicker.InboxPicker
import com.telmelia.featurev2.inboxpicker.InboxPickerScreen
import com.telmelia.featurev2.phoneuserpicker.PhoneUserPicker
import com.telmelia.featurev2.phoneuserpicker.PhoneUserPickerScreen
import com.telmelia.featurev2.tasklist.CurrentTaskFilterUserStateProducer
import com.telmelia.traceable.circuit.TraceableStateRegistry
import kotlin.coroutines.CoroutineContext
import unnamed.CurrentTaskFilterUserState
import unnamed.Inbox
import unnamed.TaskFilterPicker
import unnamed.TaskFiltersNavigator
import unnamed.TraceSpan
import unnamed.TraceableMutableState

/*
 * Names that the task filters' state producer calls in its own package, over the build's classes.
 */

/** The signed-in user and the user to filter tasks by, in the composition. */
@Composable
fun CurrentTaskFilterUserStateProducer.produce(): CurrentTaskFilterUserState = produce(currentComposer)

/** A traced state of [initial], recorded in this registry under its property's name once written. */
fun <T> TraceableStateRegistry.tracedStateOf(initial: T): TraceableMutableState<T> = TraceableMutableState(initial, this)

/**
 * The context an event of a presenter runs in: under this span. The states the event writes are
 * recorded by [registry] through their own holders.
 */
@Suppress("UNUSED_PARAMETER")
fun TraceSpan.contextFor(registry: TraceableStateRegistry): CoroutineContext = this

/**
 * The screen of [picker], opened on the filters' current values: the phone user picker with the
 * assignee selected, or the inbox picker with the chosen inboxes. The due date picker's screen,
 * which takes [dueDatePickerTitle] and [dueDatePresets], and the conversation picker's, which
 * takes [conversation], wait outside the build.
 */
@Suppress("UNUSED_PARAMETER")
fun TaskFiltersNavigator.pickerScreen(
    picker: TaskFilterPicker,
    assignee: PhoneUserPicker.User?,
    conversation: ConversationPicker.Conversation?,
    dueDateSelection: DatePicker.Selection?,
    inboxes: Set<Inbox>,
    dueDatePickerTitle: String,
    dueDatePresets: List<DatePicker.Selection>,
): Screen = when (picker) {
    TaskFilterPicker.Assignee -> PhoneUserPickerScreen(null, setOfNotNull(assignee?.id))
    TaskFilterPicker.Inboxes -> InboxPickerScreen(inboxes.mapTo(linkedSetOf()) { it.id }, InboxPicker.SelectionMode.Multi)
}

/** The user the task filters keep to, from the current user state. */
val CurrentTaskFilterUserState.currentUser: PhoneUserPicker.User?
    get() = user

/** The user's id. */
val PhoneUserPicker.User.userId: String
    get() = id


/**
 * The picker that sets this filter: the inbox picker or the phone user picker; none for the
 * conversation and the due date, whose picker screens wait outside the build.
 */
val TaskFilterProperty.picker: TaskFilterPicker?
    get() = when (this) {
        TaskFilterProperty.Inbox -> TaskFilterPicker.Inboxes
        TaskFilterProperty.Assignee -> TaskFilterPicker.Assignee
        TaskFilterProperty.Conversation, TaskFilterProperty.DueDate -> null
    }
