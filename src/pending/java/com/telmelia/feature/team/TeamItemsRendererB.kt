/*
 * Renders a TeamMember row in the same way as the primary list renderer, but with
 * CallActionRunner.secondaryListAction and MemberAction constant 1. The row is skipped when the
 * flags mask to 0x92 and composer.B() is true. Otherwise the member at the position is passed to
 * TeamMemberRow.render.
 */
package com.telmelia.feature.team

import androidx.compose.foundation.lazy.b_2
import androidx.compose.runtime.d_2
import composeruntime.ComposerCompanion
import composesupport.ComposableFactory
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda
import memberrow.TeamMemberRow
import teamlist.CallActionRunner
import teamlist.MemberAction
import teamlist.TeamMember

class TeamItemsRendererB(
    val items: List<Any?>,
    val itemContent: Function1<TeamMember, Unit>
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        val itemScope = p1 as b_2
        val position = (p2 as Number).toInt()
        val composer = p3 as d_2
        val changed = (p4 as Number).toInt()
        // When changed carries neither 2 nor 4, composer.f(itemScope) picks 2 (false) or 4 (true).
        // Only 2 can lead to a skip.
        val dirty = changed or (if ((changed and 6) == 0) (if (composer.f(itemScope)) 4 else 2) or changed else changed)
        val check = dirty or (if ((dirty and 0x30) == 0) (if (composer.d(position)) 0x20 else 0x10) or dirty else dirty)
        // Skip when neither the item scope nor the index changed
        if ((check and 0x93) == 0x92 && composer.B()) {
            composer.O()
        } else {
            val entry = items[position] as TeamMember
            composer.V(-1592888332)
            composer.V(1749734442)
            val v0 = composer.f(itemContent)
            val v1 = composer.h(entry)
            var binding = composer.K()
            // A new MemberAction is built only when K gives the empty marker or itemContent or the
            // entry reports a change.
            if (v0 or v1 || binding == ComposerCompanion.empty) {
                binding = MemberAction(itemContent, entry, 1)
                composer.f0(binding)
            }
            var binding2 = ComposableFactory.nextGroupValue(1749736853, composer, false)
            // secondaryListAction is fetched only while nextGroupValue returns the empty marker.
            // Otherwise the stored value is used as it is.
            if (binding2 == ComposerCompanion.empty) {
                binding2 = CallActionRunner.secondaryListAction
                composer.f0(binding2)
            }
            composer.p(false)
            TeamMemberRow.render(entry, binding as Function1<Any?, Any?>, binding2 as Function1<Any?, Any?>, null, composer, 0x180)
            composer.p(false)
        }
        return Unit
    }
}
