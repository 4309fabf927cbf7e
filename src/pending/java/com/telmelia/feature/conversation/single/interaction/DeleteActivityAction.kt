/*
 * Requests an activity mutation with isDoneMutated set, logging the tap and reporting failures as
 * an error message plus an analytics error.
 */
package com.telmelia.feature.conversation.single.interaction

import com.telmelia.R
import interaction.ErrorMessageEvent
import kotlinx.coroutines.launch

internal class DeleteActivityAction(
    private val viewModel: ActivityInteractionViewModel,
) : () -> Unit {
    override fun invoke() {
        // Without an activityId nothing happens, not even the close event.
        val activityId = viewModel.state.value.activityId ?: return
        viewModel.scope.launch {
            viewModel.analytics.logDeleteActivityTap()
            viewModel.activityRepository
                .mutateActivity(
                    activityId = activityId,
                    form = ActivityForm(isDoneMutated = true),
                ).onSuccess {
                    viewModel.eventChannel.e(ActivityRemovedEvent)
                    viewModel.emitCloseEvent()
                }.onFailure { exception ->
                    viewModel.logger.log("single_conversation_delete_activity_failure")
                    viewModel.eventChannel.e(
                        ErrorMessageEvent(viewModel.context.getString(R.string.error_something_went_wrong)),
                    )
                    viewModel.analytics.logError(exception)
                }
        }
        // launch returns at once, so this runs before the mutation completes; on success
        // emitCloseEvent is called again from the coroutine.
        viewModel.emitCloseEvent()
    }
}
