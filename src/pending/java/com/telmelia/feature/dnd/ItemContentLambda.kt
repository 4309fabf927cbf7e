/*
 * Renders each DndOption as a clickable box node containing its label text, whose color resource
 * depends on item.selected. A click runs an OptionClick built from itemContent, 0 and the item.
 * That OptionClick is rebuilt when either composer.f check is true or composer.K() returns e_2.a.
 * The node is created or reused. Its measure policy, local map, key hash and materialized modifier
 * are then written in that order, before the text is emitted.
 */
package com.telmelia.feature.dnd

import A1.F_2
import P0.e_2
import androidx.compose.foundation.f_2
import androidx.compose.foundation.layout.v_2
import androidx.compose.foundation.lazy.b_2
import androidx.compose.material3.a0_2
import androidx.compose.runtime.d_2
import b1.l
import options.DndOption
import options.OptionClick
import theme.AppTypography

class ItemContentLambda(
    private val items: List<Any?>,
    private val itemContent: (DndOption) -> Unit
) : Function4<b_2, Int, d_2, Int, Unit> {

    override fun invoke(
        p1: b_2,
        index: Int,
        composer: d_2,
        p4: Int
    ) {
        var realP4 = p4
        if ((realP4 and 0x6) == 0) {
            realP4 = realP4 or if (composer.f(p1)) 0x4 else 0x2
        }
        if ((realP4 and 0x30) == 0) {
            realP4 = realP4 or if (composer.d(index)) 0x20 else 0x10
        }
        // Nothing changed and the composer may skip this item
        if ((realP4 and 0x0093 == 0x0092) && composer.B()) {
            composer.O()
        } else {
            // Throws ClassCastException if the entry is not a DndOption.
            val item: DndOption = items[index] as DndOption

            composer.V(437533024)
            val modifier = l.a
            val fillWidth = v_2.d(modifier, 1.0f)
            composer.V(-1509903263)
            val onSelect = itemContent
            // The infix or evaluates both sides, so composer.f runs for onSelect and for item
            // every time, unlike the short-circuit ||.
            val invalid = composer.f(onSelect) or composer.f(item)
            var remembered = composer.K()
            if (invalid || remembered === e_2.a) {
                remembered = OptionClick(onSelect, 0, item)
                composer.f0(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val onClick = remembered as () -> Unit
            composer.p(false)
            // The click modifier wraps fillWidth; the text later gets its own v_2.d(modifier,
            // 1.0f) result, padded with 20 and 16.
            val clickable = f_2.c(fillWidth, false, null, onClick, 7)
            val measurePolicy = androidx.compose.foundation.layout.e_2.e(b1.b_2.a, false)
            val compositeKeyHash = composer.P
            val localMap = composer.m()
            val materialized = androidx.compose.ui.b_2.c(composer, clickable)
            val factory = androidx.compose.ui.node.d_2.b
            // Box node: create it on first composition, reuse it afterwards
            composer.Z()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.i0()
            }
            P0.b_2.w(composer, measurePolicy, androidx.compose.ui.node.d_2.g)
            P0.b_2.w(composer, localMap, androidx.compose.ui.node.d_2.f)
            val setKeyHash = androidx.compose.ui.node.d_2.j
            // The hash is written on the create path, and otherwise only when composer.K() differs
            // from the composer.P value captured earlier.
            if (composer.O || composer.K() != compositeKeyHash) {
                l0.v_2.w(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
            }
            P0.b_2.w(composer, materialized, androidx.compose.ui.node.d_2.d)
            val padded = androidx.compose.foundation.layout.b_2.n(v_2.d(modifier, 1.0f), 20, 16)
            val label = item.label
            val style = AppTypography.bodyText
            // The text color comes from one of two resource lookups chosen by item.selected; the
            // style is AppTypography.bodyText.
            a0_2.b(
                label, padded,
                if (item.selected) F_2.d(composer, -346593095, 2131100571, composer, false) else F_2.d(composer, -346483138, 2131099835, composer, false),
                0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65528
            )
            composer.p(true)
            composer.p(false)
        }
    }
}
