/*
 * Sends the inbox from a ChangeInbox edit to the producer's linkState as phone channel params. On
 * success it calls the dispatcher, and it returns the Result unchanged.
 */
package com.telmelia.featurev2.taskdetail

import com.telmelia.graphql.operation.invoke
import unnamed.ChangeInbox
import unnamed.EditAction
import unnamed.UpdateTaskPhoneChannelParams

internal class UpdateTaskPhoneChannelAction(
    private val producer: TaskDetailStateProducer,
    private val taskId: String,
    private val action: EditAction,
) {

    suspend operator fun invoke(): Result<Unit> {
        // Any other EditAction makes this cast throw. The inbox's id, name and symbol become the
        // channel's id, name and color.
        val changeInbox = action as ChangeInbox
        val result = producer.linkState(
            UpdateTaskPhoneChannelParams(
                taskId = taskId,
                phoneChannelId = changeInbox.inboxId,
                phoneChannelName = changeInbox.name,
                phoneChannelColor = changeInbox.symbol,
            )
        )
        result.onSuccess {
            producer.dispatcher.dispatch()
        }
        return result
    }
}
