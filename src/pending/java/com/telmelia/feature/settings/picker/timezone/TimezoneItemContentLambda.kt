/*
 * Builds one lazy-list row for the TimezoneItem at the given index. It first sets up a column node
 * whose measure policy, local values, composite key hash and modifier are written through
 * NodeUpdater and CompositeKeyUpdater. It then emits the row from Preconditions.timezoneItem,
 * followed by a material3 call drawn with the theme's lineColor. The click handler is a
 * StatusLambda over onTimezoneSelected and the item, kept through K() and f0. O() replaces all of
 * this when the computed flags match 146 under mask 147 and B() returns true.
 */
package com.telmelia.feature.settings.picker.timezone

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.ComposerImpl
import callbacks.StatusLambda
import components.Preconditions
import composition.ComposerCompanion
import composition.NodeUpdater
import layouts.ColumnPolicies
import modifiers.AlignmentCompanion
import modifiers.ModifierCompanion
import nodes.CompositeKeyUpdater
import theme.AppColors
import theme.ThemeLocals
import timezones.TimezoneItem

/** Item composable content for each timezone row, laid out in a column. */
class TimezoneItemContentLambda(val items: List<TimezoneItem>, val onTimezoneSelected: Function1<TimezoneItem, Unit>) : Function4<LazyItemScope, Int, ComposerImpl, Int, Unit> {
    public override fun invoke(p1: LazyItemScope, p2: Int, p3: ComposerImpl, p4: Int): Unit {
        val p1Local: LazyItemScope = p1
        val p2Local: Int = p2
        val p3Local: ComposerImpl = p3
        val p4Local: Int = p4
        val p4Resolved: Int = p4Local
        var p4Computed: Int = p4Resolved
        if ((p4Resolved and 6) == 0) {
            p4Computed = p4Resolved or (if (p3Local.f(p1Local)) 4 else 2)
        }
        if ((p4Computed and 48) == 0) {
            p4Computed = p4Computed or (if (p3Local.d(p2Local)) 32 else 16)
        }
        if ((p4Computed and 147) == 146 && p3Local.B()) {
            p3Local.O()
        } else {
            // items.get throws IndexOutOfBoundsException when the index is outside the list.
            val item: TimezoneItem = items.get(p2Local)
            p3Local.V(900517654)
            val modifier = ModifierCompanion.instance
            val columnPolicy = ColumnPolicies.columnMeasurePolicy(androidx.compose.foundation.layout.a_2.c, AlignmentCompanion.start, p3Local, 0)
            val compositeKeyHash: Int = p3Local.P
            val localValues = p3Local.m()
            val materializedModifier = androidx.compose.ui.b_2.c(p3Local, modifier)
            val nodeFactory = androidx.compose.ui.node.d_2.b
            p3Local.Z()
            // The O property picks between l with the node factory and i0. The setters below run
            // in both cases.
            if (p3Local.O) {
                p3Local.l(nodeFactory)
            } else {
                p3Local.i0()
            }
            NodeUpdater.set(p3Local, columnPolicy, androidx.compose.ui.node.d_2.g)
            NodeUpdater.set(p3Local, localValues, androidx.compose.ui.node.d_2.f)
            val setCompositeKeyHash = androidx.compose.ui.node.d_2.j
            // CompositeKeyUpdater.update is skipped only when O is false and K() already equals
            // the hash.
            if (p3Local.O || p3Local.K() != compositeKeyHash) {
                CompositeKeyUpdater.update(compositeKeyHash, p3Local, compositeKeyHash, setCompositeKeyHash)
            }
            NodeUpdater.set(p3Local, materializedModifier, androidx.compose.ui.node.d_2.d)
            p3Local.V(-218104306)
            val onTimezoneSelectedLocal: Function1<TimezoneItem, Unit> = onTimezoneSelected
            // Both calls run because of or. A true result, or the empty sentinel from K(), creates
            // a new StatusLambda.
            val isInvalid: Boolean = p3Local.f(onTimezoneSelectedLocal) or p3Local.h(item)
            var cached: Any? = p3Local.K()
            if (isInvalid || cached === ComposerCompanion.empty) {
                cached = StatusLambda(onTimezoneSelectedLocal, 3, item)
                p3Local.f0(cached)
            }
            val onClick: Function0<Unit> = cached as Function0<Unit>
            p3Local.p(false)
            Preconditions.timezoneItem(item, onClick, androidx.compose.foundation.layout.v_2.d(modifier, 1.0F), p3Local, 384)
            // This call comes after the timezone row and before p(true). It reads lineColor from
            // ThemeLocals.localColors, whose value must be AppColors or the cast throws.
            androidx.compose.material3.h_2.e(androidx.compose.foundation.layout.b_2.o(modifier, 20, 0.0F, 2), 1, (p3Local.k(ThemeLocals.localColors) as AppColors).lineColor, p3Local, 54, 0)
            p3Local.p(true)
            p3Local.p(false)
        }
    }
}
