/*
 * Sends an unblock mutation built from the repository's conversation id and the given phone
 * number, then reports the outcome through the shared flash message state. A list refresh is
 * started only when the mutation succeeds.
 */
package com.telmelia.featurev2.home.chatlist

import com.telmelia.graphql.operation.MutationOperation
import com.telmelia.ui.flashmessage.FlashMessageFactory
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.compose.resources.getString
import unnamed.ConversationAction3
import unnamed.ConversationParams2
import unnamed.LazyFactories
import unnamed.TraceableState
import unnamed.UnblockSenderMutation
import unnamed.ValueSetter

/**
 * Runs the mutation for the given phone number, shows a flash message based on the result,
 * and refreshes the chat list on success.
 */
internal suspend fun ChatListStateProducer.unblockSenderAndRefresh(
    contactRepository: ConversationAction3,
    phoneNumber: String,
    stateManager: ChatListStateProducer,
    deletedPhoneNumbersState: TraceableState<Set<String>>,
    flashMessageState: TraceableState<Any?>,
    scope: CoroutineScope,
    getChatList: ValueSetter<suspend () -> Unit>,
) {
    // The cast throws ClassCastException unless contactRepository is an UnblockSenderMutation, so
    // callers must pass that type; the owner comes from stateManager, not the receiver.
    val result = MutationOperation.mutate(
        owner = stateManager.sortOrder,
        input = ConversationParams2(
            conversationId = (contactRepository as UnblockSenderMutation).conversationId,
            phoneNumber = phoneNumber,
        ),
    )
    if (result.isSuccess) {
        val msg = getString(LazyFactories.successMessage.value)
        setFlashMessage(flashMessageState, FlashMessageFactory.createSuccessMessage(msg))
        // The refresh gets the deleted phone numbers state and the list loader; on failure this
        // step is skipped entirely.
        launchRefreshConversationList(scope, stateManager, deletedPhoneNumbersState, getChatList)
    } else {
        // The failure text is resolved like the success text but wrapped as an error message.
        val message = getString(LazyFactories.failureMessage.value)
        setFlashMessage(flashMessageState, FlashMessageFactory.errorMessage(message))
    }
}
