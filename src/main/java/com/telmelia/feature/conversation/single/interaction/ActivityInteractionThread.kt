package com.telmelia.feature.conversation.single.interaction

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import unnamed.ActivityEntity
import unnamed.ActivityId
import unnamed.ResourceHelper
import unnamed.ScreenState
import unnamed.ServiceContext

// The names ThreadCommentClick reads the view model by.

/** The sheet's state (its activity's id once fetchData has read it). */
internal val ActivityInteractionViewModel.state: StateFlow<ScreenState>
    get() = uiState

/** The strings of the sheet's messages. */
internal val ActivityInteractionViewModel.context: ResourceHelper
    get() = resourceProvider

internal fun ResourceHelper.getString(id: Int): String = getString2(id)

/** The other side of the activity's conversation as the retry names it: its number and its name. */
internal class ActivityContact(val contactId: String?, val contactName: String?)

/** The contact of the activity's conversation (read in fetchData); null until then. */
internal val ActivityInteractionViewModel.contact: ActivityContact?
    get() = storedConversation?.let { ActivityContact(it.phoneNumber, it.name) }

/**
 * The stored activity with its internal threads: a legacy thread is named by its activity's id and
 * stands once the activity has a stored comment. Null while the activity is not stored.
 */
internal class ActivityEntry(val activity: ActivityEntity, val threadIds: List<String>)

internal fun ActivityInteractionViewModel.activityEntryUseCase(activityId: ActivityId): Flow<ActivityEntry?> {
    val context = ServiceContext(ServiceContext.Operation.Flow, "ActivityInteractionViewModel")
    return combine(
        conversationRepository.observeActivity(context, activityId.value),
        conversationRepository.observeComments(context, activityId),
    ) { activity, comments ->
        activity?.let { ActivityEntry(it, if (comments.isEmpty()) emptyList() else listOf(it.id)) }
    }
}
