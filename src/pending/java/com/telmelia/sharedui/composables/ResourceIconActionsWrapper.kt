/*
 * Two-argument callable that calls AvatarAppBarWithResourceIconActions again with every captured
 * argument. This includes the IconAction list and onNavigationClick, in constructor order, plus
 * the composer it receives. The Int second argument is only cast. changedDefaults is passed as
 * stored.
 */
package com.telmelia.sharedui.composables

import actions.IconAction
import core.UnitResult
import functions.Callback
import functions.SuspendFunction2
import kotlin.jvm.internal.Lambda
import layout.ContentPadding
import participants.Participant
import recompose.ChangedFlags
import runtime.Composer
import ui.UiModifier

internal class ResourceIconActionsWrapper(
    @JvmField val modifier: UiModifier,
    @JvmField val containerColor: Long,
    @JvmField val contentColor: Long,
    @JvmField val elevation: Float,
    @JvmField val contentPadding: ContentPadding,
    @JvmField val avatar: Participant,
    @JvmField val onAvatarClick: Callback,
    @JvmField val actions: List<IconAction>,
    @JvmField val onNavigationClick: SuspendFunction2<Any?, Any?, Any?>,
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
        // The changed word gets bit 0 set and goes through ChangedFlags.update. For example, 2
        // becomes 3 before update.
        AvatarAppBarWithResourceIconActions(
            modifier,
            containerColor,
            contentColor,
            elevation,
            contentPadding,
            avatar,
            onAvatarClick,
            actions,
            onNavigationClick,
            composer,
            ChangedFlags.update(changed or 1),
            changedDefaults,
        )
        return UnitResult.INSTANCE
    }
}
