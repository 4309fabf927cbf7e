/*
 * Calls showOverlay on the given scope, building both of its arguments from the same
 * action-callback holder.
 */
package com.telmelia.featurev2.contactdetails

import unnamed.AddressFormLambda
import unnamed.ContentLambda7
import unnamed.ContextualScopeWrapper
import unnamed.ValueHolder
import unnamed.showOverlay

private suspend fun bindFirstContent(
    scope: ContextualScopeWrapper,
    stateHolder: ValueHolder<(Action) -> Unit>
) {
    scope.showOverlay(AddressFormLambda(stateHolder, 19), ContentLambda7(stateHolder, 1))
}
