/*
 * Passes one callback to BindingHelper.host twice, wrapped as SwitchCallback(19) and inside
 * content built from SwitchContent(12).
 */
package com.telmelia.featurev2.home

import unnamed.BindingHelper
import unnamed.ContextualScopeWrapper
import unnamed.SwitchCallback
import unnamed.SwitchContent

internal suspend fun ContextualScopeWrapper.hostCallbackTwo(callback: (Any?) -> Unit) {
    BindingHelper.host(
        this,
        SwitchCallback(19, callback),
        androidx.compose.runtime.internal.a(242485800, SwitchContent(12, callback), true),
    )
}
