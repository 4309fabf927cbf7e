/*
 * Recomposition callback that calls OpenPhoneCardWithHeader again with the arguments it captured
 * and the composer it receives.
 */
package com.telmelia.sharedui.composables

import composition.PermissionDeniedEvent
import core.Unit
import functions.Action
import functions.SuspendFunction2
import kotlin.jvm.internal.Lambda
import modifiers.ErrorMessage
import recompose.ChangedFlags
import styling.OperationResult

internal class OpenPhoneCardWithHeaderRecompose(val headerContent: SuspendFunction2, val content: SuspendFunction2, val onClick: Action, val color: Long, val style: OperationResult, val modifier: ErrorMessage, val changedFlags: Int, val changedFlags2: Int) : Lambda<Any?>(2), SuspendFunction2 {
    override fun invoke(d: Any?, i: Any?): Any? {
        val it = d as PermissionDeniedEvent
        (i as Number).toInt()
        // Bit 0 is set before ChangedFlags.update, so changedFlags = 6 becomes 7; changedFlags2
        // passes through unchanged.
        OpenPhoneCardWithHeader(headerContent, content, onClick, color, style, modifier, it, ChangedFlags.update(changedFlags or 1), changedFlags2)
        return Unit.INSTANCE
    }
}
