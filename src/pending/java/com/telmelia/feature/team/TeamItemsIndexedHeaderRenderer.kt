/*
 * Draws one TeamEntry row and, on each call that is not skipped, first reports a selection value
 * and an index to headerContent. The index is the largest among lazyState's listed items, or the
 * current selection when that list is empty. After that, the click, long-click and action
 * callbacks are each wrapped with the entry in an EntryAction. The wrappers are reused while
 * neither the callback nor the entry reports a change, and are then passed to I_2.f. The position
 * must be a valid index into items that holds a TeamEntry.
 */
package com.telmelia.feature.team

import androidx.compose.foundation.lazy.b_2
import androidx.compose.foundation.lazy.e_2
import androidx.compose.runtime.d_2
import com.launchdarkly.sdk.android.I_2
import composeruntime.ComposerCompanion
import composeruntime.ValueState
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda
import lazylayout.LazyItemInfo
import lazylayout.MeasuredItem
import teamlist.EntryAction
import teamlist.TeamEntry

class TeamItemsIndexedHeaderRenderer(
    val items: List<Any?>,
    val lazyState: e_2,
    val selectedIndexState: ValueState,
    val headerContent: Function2<Any?, Int, Unit>,
    val onItemClick: Function1<TeamEntry, Unit>,
    val onItemLongClick: Function1<TeamEntry, Unit>,
    val onItemAction: Function1<TeamEntry, Unit>
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        val itemScope = p1 as b_2
        val position = (p2 as Number).toInt()
        val composer = p3 as d_2
        val changed = (p4 as Number).toInt()
        // This is merged only when changed lacks bits 6. The merged value is 2 if
        // composer.f(itemScope) is false and 4 if it is true.
        val dirty = changed or (if ((changed and 6) == 0) (if (composer.f(itemScope)) 4 else 2) or changed else changed)
        val check = dirty or (if ((dirty and 0x30) == 0) (if (composer.d(position)) 0x20 else 0x10) or dirty else dirty)
        // Skip when neither the item scope nor the index changed
        if ((check and 0x93) == 0x92 && composer.B()) {
            composer.O()
        } else {
            val entry = items[position] as TeamEntry
            composer.V(-1593810520)
            // Index of the furthest visible item, or the current selection when nothing is visible
            val lastVisibleItem = (lazyState.g().j as Iterable<*>).maxByOrNull { (it as MeasuredItem).index } as LazyItemInfo?
            val lastVisibleIndex = if (lastVisibleItem != null) (lastVisibleItem as MeasuredItem).index else (selectedIndexState.getValue() as Number).toInt()
            // This runs for every position that is drawn, before the bindings. It gets the
            // selection value uncast, while the index has already been converted to Int.
            headerContent(selectedIndexState.getValue(), lastVisibleIndex)
            composer.V(1749714278)
            val v0 = composer.f(onItemClick)
            val v1 = composer.h(entry)
            var binding = composer.K()
            // The EntryAction from K is kept unless onItemClick or entry reports a change or K
            // gives the empty marker. These bindings use constants 3 to 5 rather than 0 to 2.
            if (v0 or v1 || binding == ComposerCompanion.empty) {
                binding = EntryAction(onItemClick, entry, 3)
                composer.f0(binding)
            }
            composer.p(false)
            composer.V(1749716586)
            val v2 = composer.f(onItemLongClick)
            val v3 = composer.h(entry)
            var binding2 = composer.K()
            if (v2 or v3 || binding2 == ComposerCompanion.empty) {
                binding2 = EntryAction(onItemLongClick, entry, 4)
                composer.f0(binding2)
            }
            composer.p(false)
            composer.V(1749719213)
            val v4 = composer.f(onItemAction)
            val v5 = composer.h(entry)
            var binding3 = composer.K()
            if (v4 or v5 || binding3 == ComposerCompanion.empty) {
                binding3 = EntryAction(onItemAction, entry, 5)
                composer.f0(binding3)
            }
            composer.p(false)
            I_2.f(entry, binding as Function1<Any?, Any?>, binding2 as Function1<Any?, Any?>, binding3 as Function1<Any?, Any?>, null, !lazyState.i.a(), composer, 0)
            composer.p(false)
        }
        return Unit
    }
}
