/*
 * Composable slot body that calls AppBarAvatar with the stored avatar and onAvatarClick. The call
 * is skipped only when the flag test yields 2 and the composer's A() returns true, in which case
 * S() is the only call.
 */
package com.telmelia.sharedui.composables

import core.UnitResult
import functions.Callback
import functions.SuspendFunction2
import kotlin.jvm.internal.Lambda
import participants.Participant
import runtime.Composer

internal class AvatarAppBarLambda(
    @JvmField val avatar: Participant,
    @JvmField val onAvatarClick: Callback,
    @JvmField val changed: Int,
) : Lambda<Any?>(2),
    SuspendFunction2<Any?, Any?, Any?> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        val composer = p1 as Composer
        if ((p2 as Int).and(11) != 2 || !((composer as androidx.compose.runtime.d_2).A())) {
            androidx.compose.runtime.e_2.a
            // Bits 19–21 of changed move down to bits 4–6, and bit 3 is always set. For example,
            // changed 524288 gives 16 or 8, which is 24.
            AppBarAvatar(avatar, onAvatarClick, composer, changed shr 15 and 112 or 8)
        } else {
            (composer as androidx.compose.runtime.d_2).S()
        }
        return UnitResult.INSTANCE
    }
}
