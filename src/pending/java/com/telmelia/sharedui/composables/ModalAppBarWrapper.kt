/*
 * Two-argument callable that calls ModalAppBar again with the captured modifier, onCloseClick,
 * title, actions and changedDefaults. The changed word gets bit 0 set and goes through
 * ChangedFlags.update. The Int second argument is only cast, so every call depends only on the
 * stored fields and the composer.
 */
package com.telmelia.sharedui.composables

import core.UnitResult
import functions.SuspendFunction2
import functions.TriFunction
import kotlin.jvm.internal.Lambda
import recompose.ChangedFlags
import runtime.Composer
import ui.UiModifier

internal class ModalAppBarWrapper(
    @JvmField val modifier: UiModifier,
    @JvmField val onCloseClick: SuspendFunction2<Any?, Any?, Any?>,
    @JvmField val title: String?,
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
        ModalAppBar(modifier, onCloseClick, title, actions, composer, ChangedFlags.update(changed or 1), changedDefaults)
        return UnitResult.INSTANCE
    }
}
