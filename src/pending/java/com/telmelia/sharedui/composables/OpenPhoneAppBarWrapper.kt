/*
 * Two-argument callable that calls OpenPhoneAppBar again with the captured modifier, colors,
 * sizes, slots and changedDefaults, plus the composer it receives. colors is a ContentPadding
 * here, matching the parameter OpenPhoneAppBarLambda pads with. The Int second argument is only
 * cast.
 */
package com.telmelia.sharedui.composables

import core.UnitResult
import functions.SuspendFunction2
import functions.TriFunction
import kotlin.jvm.internal.Lambda
import layout.ContentPadding
import recompose.ChangedFlags
import runtime.Composer
import ui.UiModifier

internal class OpenPhoneAppBarWrapper(
    @JvmField val modifier: UiModifier,
    @JvmField val containerColor: Long,
    @JvmField val contentColor: Long,
    @JvmField val elevation: Float,
    @JvmField val colors: ContentPadding,
    @JvmField val navigationIcon: SuspendFunction2<Any?, Any?, Any?>,
    @JvmField val title: SuspendFunction2<Any?, Any?, Any?>,
    @JvmField val actions: TriFunction,
    @JvmField val changed: Int,
    @JvmField val changedDefaults: Int,
) : Lambda<Any?>(2),
    SuspendFunction2<Any?, Any?, Any?> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        val composer = p1 as Composer
        (p2 as Int)
        // The changed word gets bit 0 set before ChangedFlags.update. For example, 6 becomes 7,
        // and a value with bit 0 already set stays the same.
        OpenPhoneAppBar(
            modifier,
            containerColor,
            contentColor,
            elevation,
            colors,
            navigationIcon,
            title,
            actions,
            composer,
            ChangedFlags.update(changed or 1),
            changedDefaults,
        )
        return UnitResult.INSTANCE
    }
}
