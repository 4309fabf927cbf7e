package com.telmelia.featurev2.contactdetails

import unnamed.AddressFormLambda
import unnamed.ComposeContentBlock
import unnamed.ContextualScopeWrapper
import unnamed.ValueHolder
import unnamed.showOverlay

private suspend fun bindSecondContent(
    scope: ContextualScopeWrapper,
    stateHolder: ValueHolder<(Action) -> Unit>
) {
    // The same dismiss callback is handed to the overlay and to its content.
    val onDismiss = AddressFormLambda(stateHolder, 22)
    // Sharing one instance means dismissal from the content runs the same callback the overlay
    // holds.
    scope.showOverlay(onDismiss, ComposeContentBlock(28, onDismiss, stateHolder))
}
