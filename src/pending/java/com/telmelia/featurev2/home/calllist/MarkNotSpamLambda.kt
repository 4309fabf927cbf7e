/*
 * Sends the mark-not-spam mutation for one call and acts on its Result: success launches a call
 * list refresh, and failure shows an error flash with a localized message.
 */
package com.telmelia.featurev2.home.calllist

import com.telmelia.graphql.operation.executeMutation
import com.telmelia.ui.flashmessage.FlashMessageFactory
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.compose.resources.getString
import unnamed.CallListAction2
import unnamed.CallParams
import unnamed.FlashMessageTargets
import unnamed.MarkNotSpam
import unnamed.TraceableState
import unnamed.ValueSetter

internal class MarkNotSpamLambda(
    private val owner: CallListStateProducer,
    private val event: CallListAction2,
    private val scope: CoroutineScope,
    private val stateHolder: ValueSetter,
    private val flashState: TraceableState,
) {
    suspend operator fun invoke() {
        // Any action other than MarkNotSpam makes this cast throw ClassCastException; the handler
        // builds this class only in its MarkNotSpam branch.
        val action = event as MarkNotSpam
        val callParams = CallParams(callId = action.callId, phoneNumber = action.phoneNumber)
        val result = executeMutation(owner.spamDataStore, callParams)
        if (result.isSuccess) {
            CallListStateProducer.launchRefreshScreen(scope = scope, stateHolder = stateHolder)
        }
        // Success and failure are checked separately, and exactly one of the two blocks runs for
        // any given Result.
        result.exceptionOrNull()?.let {
            val msg = getString(FlashMessageTargets.markNotSpamError.value)
            CallListStateProducer.setFlashMessage(
                flashState,
                FlashMessageFactory.errorMessage(message = msg)
            )
        }
    }
}
