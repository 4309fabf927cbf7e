/*
 * Shows the overlay dialog that matches a CallFlowsState's info dialog. The publish, draft and
 * scheduled cases each build their content and a close action from the provider, then open them
 * through BindingHelper.showOverlay, while Empty shows nothing.
 */
package com.telmelia.featurev2.callflowlist

import unnamed.ButtonAction
import unnamed.AddressFormLambda
import unnamed.BindingHelper
import unnamed.CallFlowsState
import unnamed.ComposeContentLambda12
import unnamed.ComposeScreenContent
import unnamed.ContextualScopeWrapper
import unnamed.Draft
import unnamed.EmptyModifier
import unnamed.Empty
import unnamed.PublishCallFlows
import unnamed.Scheduled
import unnamed.SerializationErrors
import unnamed.ValueProvider8

private suspend fun ContextualScopeWrapper.renderCallFlowsState(state: CallFlowsState, provider: ValueProvider8) {
    val dialog = state.callFlowInfoDialog
    // A null dialog is handled like an unknown variant and goes to throwNoWhenBranch.
    if (dialog == null) {
        SerializationErrors.throwNoWhenBranch()
        return
    }
    when (dialog) {
        is PublishCallFlows -> {
            val callFlow = dialog.selectedCallFlow
            val activeCallFlow = dialog.activeCallFlow
            val closeAction = AddressFormLambda(provider, 6)
            // The publish and scheduled cases also build a ButtonAction around the dialog itself,
            // with a different selector for each case; the draft case has only a close action.
            val buttonAction = ButtonAction(dialog, provider, 0)
            val content = ComposeScreenContent(21, callFlow, activeCallFlow, buttonAction, closeAction)
            // The same closeAction goes to showOverlay and into the content, so both dismiss paths
            // use one handler.
            BindingHelper.showOverlay(this, closeAction, androidx.compose.runtime.internal.a(-1067013397, content, true))
        }
        is Draft -> {
            val callFlow = dialog.callFlow
            val closeAction = AddressFormLambda(provider, 7)
            val content = ComposeContentLambda12(callFlow, closeAction, EmptyModifier, 7)
            BindingHelper.showOverlay(this, closeAction, androidx.compose.runtime.internal.a(-1938602510, content, true))
        }
        is Scheduled -> {
            val callFlow = dialog.callFlow
            val buttonAction = ButtonAction(dialog, provider, 1)
            val closeAction = AddressFormLambda(provider, 8)
            val content = ComposeScreenContent(23, callFlow, buttonAction, closeAction, EmptyModifier)
            BindingHelper.showOverlay(this, closeAction, androidx.compose.runtime.internal.a(1823013894, content, true))
        }
        is Empty -> Unit
        else -> SerializationErrors.throwNoWhenBranch()
    }
}
