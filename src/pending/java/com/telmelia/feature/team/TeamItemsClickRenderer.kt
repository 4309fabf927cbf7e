/*
 * Draws one TeamEntry row of a lazy list from an item scope, a position, a composer and a flags
 * int. It either skips, or builds three EntryAction callbacks and passes them with the entry to
 * I_2.f. The callbacks pair onItemClick, onItemLongClick and onItemAction with the entry. The
 * position must index items, and the item there must be a TeamEntry.
 */
package com.telmelia.feature.team

import androidx.compose.foundation.lazy.b_2
import androidx.compose.foundation.lazy.e_2
import androidx.compose.runtime.d_2
import com.launchdarkly.sdk.android.I_2
import composeruntime.ComposerCompanion
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda
import teamlist.EntryAction
import teamlist.TeamEntry

class TeamItemsClickRenderer(
    val items: List<Any?>,
    val onItemClick: Function1<TeamEntry, Unit>,
    val onItemLongClick: Function1<TeamEntry, Unit>,
    val onItemAction: Function1<TeamEntry, Unit>,
    val lazyState: e_2
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        val itemScope = p1 as b_2
        val position = (p2 as Number).toInt()
        val composer = p3 as d_2
        val changed = (p4 as Number).toInt()
        // The 4 or 2 bit comes from composer.f(itemScope) only when changed holds neither bit. For
        // example, changed 0x80 with f false gives 0x82.
        val dirty = changed or (if ((changed and 6) == 0) (if (composer.f(itemScope)) 4 else 2) or changed else changed)
        val check = dirty or (if ((dirty and 0x30) == 0) (if (composer.d(position)) 0x20 else 0x10) or dirty else dirty)
        // Skip when neither the item scope nor the index changed
        if ((check and 0x93) == 0x92 && composer.B()) {
            composer.O()
        } else {
            val entry = items[position] as TeamEntry
            composer.V(-1594901379)
            composer.V(1749669510)
            val v0 = composer.f(onItemClick)
            val v1 = composer.h(entry)
            var binding = composer.K()
            // The value from K is reused as the click binding unless onItemClick or entry reports
            // a change, or K returns the empty marker.
            if (v0 or v1 || binding == ComposerCompanion.empty) {
                binding = EntryAction(onItemClick, entry, 0)
                composer.f0(binding)
            }
            composer.p(false)
            composer.V(1749671818)
            val v2 = composer.f(onItemLongClick)
            val v3 = composer.h(entry)
            var binding2 = composer.K()
            // The long-click binding follows the same rule and gets its own EntryAction with a
            // different constant.
            if (v2 or v3 || binding2 == ComposerCompanion.empty) {
                binding2 = EntryAction(onItemLongClick, entry, 1)
                composer.f0(binding2)
            }
            composer.p(false)
            composer.V(1749674445)
            val v4 = composer.f(onItemAction)
            val v5 = composer.h(entry)
            var binding3 = composer.K()
            if (v4 or v5 || binding3 == ComposerCompanion.empty) {
                binding3 = EntryAction(onItemAction, entry, 2)
                composer.f0(binding3)
            }
            composer.p(false)
            I_2.f(entry, binding as Function1<Any?, Any?>, binding2 as Function1<Any?, Any?>, binding3 as Function1<Any?, Any?>, null, !lazyState.i.a(), composer, 0)
            composer.p(false)
        }
        return Unit
    }
}
