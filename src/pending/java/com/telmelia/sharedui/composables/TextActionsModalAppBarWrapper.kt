/*
 * Two-argument callable that calls TextActionsModalAppBar again with the captured title, enabled,
 * onDismissRequest, actionText, cancelText, actionEnabled and onActionClick, plus the composer it
 * receives. Unlike the other callables here, it has no changedDefaults word to pass on.
 */
package com.telmelia.sharedui.composables

import core.UnitResult
import functions.Callback
import functions.SuspendFunction2
import kotlin.jvm.internal.Lambda
import recompose.ChangedFlags
import runtime.Composer

internal class TextActionsModalAppBarWrapper(
    @JvmField val title: String,
    @JvmField val enabled: Boolean,
    @JvmField val onDismissRequest: Callback,
    @JvmField val actionText: String,
    @JvmField val cancelText: String,
    @JvmField val actionEnabled: Boolean,
    @JvmField val onActionClick: Callback,
    @JvmField val changed: Int,
) : Lambda<Any?>(2),
    SuspendFunction2<Any?, Any?, Any?> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        val composer = p1 as Composer
        (p2 as Int)
        // changed gets bit 0 set before ChangedFlags.update. For example, 16 becomes 17.
        TextActionsModalAppBar(
            title,
            enabled,
            onDismissRequest,
            actionText,
            cancelText,
            actionEnabled,
            onActionClick,
            composer,
            ChangedFlags.update(changed or 1),
        )
        return UnitResult.INSTANCE
    }
}
