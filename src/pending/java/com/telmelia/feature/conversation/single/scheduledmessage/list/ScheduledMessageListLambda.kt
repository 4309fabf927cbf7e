/*
 * A single function object that does one of two jobs, chosen by kind, and target must match that
 * kind or the casts throw. With kind 0, target is a ScheduledMessageListDialog and the argument is
 * a fragment-result Bundle. It reads a StringParcelable under "payload" and launches the list view
 * model's edit handler with that string as the message id. With any other kind, target is a
 * ScheduledMessageListViewModel and the argument is an AccountId. It returns one flow that
 * combines the messages, download flag and file manager state through the view-state transform.
 */
package com.telmelia.feature.conversation.single.scheduledmessage.list

import android.os.Bundle
import com.telmelia.common.android.StringParcelable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import unnamed.AccountId
import unnamed.ComposeHelpers4
import unnamed.ScheduledMessageListViewModel

class ScheduledMessageListLambda(val target: Any, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // Fragment result: edit the scheduled message named in the payload
                val bundle = p1 as Bundle
                val payload = bundle.getParcelable<StringParcelable>("payload")
                // A Bundle without a payload is ignored, and the call still returns Unit.
                if (payload != null) {
                    val dialog = target as ScheduledMessageListDialog
                    val viewModel = dialog.viewModel
                    val messageId = payload.value
                    ComposeHelpers4.getViewModelScope(viewModel).launch(
                        block = `ScheduledMessageListViewModel$onEditMessageClick$1`(viewModel, messageId, null)
                            as suspend CoroutineScope.() -> Unit
                    )
                }
                return Unit
            }
            else -> {
                val accountId = p1 as AccountId
                val viewModel = target as ScheduledMessageListViewModel

                // Combine the scheduled messages, download state and file state into the view state
                val messagesFlow = viewModel.messages
                val isDownloadingFlow = viewModel.isDownloadingFile
                val fileManagerFlow = viewModel.fileManager.state
                val viewStateTransform = `ScheduledMessageListViewModel$viewState$1$1`(viewModel, null)
                    as suspend (Any?, Any?, Any?) -> Any?

                return combine(
                    messagesFlow,
                    isDownloadingFlow,
                    fileManagerFlow,
                    viewStateTransform
                )
            }
        }
    }
}
