/*
 * Passes one callback to BindingHelper.host both as a SwitchCallback and inside content built from
 * SwitchContent, scoped to this wrapper.
 */
package com.telmelia.featurev2.home

import unnamed.BindingHelper
import unnamed.ContextualScopeWrapper
import unnamed.SwitchCallback
import unnamed.SwitchContent

internal suspend fun ContextualScopeWrapper.hostCallbackOne(callback: (Any?) -> Unit) {
    BindingHelper.host(
        this,
        SwitchCallback(16, callback),
        androidx.compose.runtime.internal.a(256735945, SwitchContent(11, callback), true),
    )
}
