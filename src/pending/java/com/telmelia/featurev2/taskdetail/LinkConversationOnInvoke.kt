/*
 * Links a conversation to a task by running a mutation against the producer's status state.
 */
package com.telmelia.featurev2.taskdetail

import com.telmelia.graphql.operation.MutationOperation

class LinkConversationOnInvoke(
    private val producer: TaskDetailStateProducer,
    private val taskId: String,
    private val action: EditAction
) {
    suspend operator fun invoke(): Result<*> {
        // The cast throws ClassCastException unless the action is a LinkConversation.
        val editParams = TaskParams4(taskId, (action as LinkConversation).conversationId)
        return MutationOperation.invoke(producer.statusState, editParams)
    }
}
