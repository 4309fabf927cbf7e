/*
 * Builds one lazy-list row from the SelectionItem at the given index. It passes that item, with a
 * click handler, to Preconditions.selectionItem. The handler is a StatusLambda over onItemClick
 * and the item, read back through K() and rebuilt and stored with f0 only when needed.
 */
package com.telmelia.feature.settings.phone.selection

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.ComposerImpl
import callbacks.StatusLambda
import components.Preconditions
import composition.ComposerCompanion
import selections.SelectionItem

/** Item composable with click handler. */
class SelectionItemContentLambda(val items: List<SelectionItem>, val onItemClick: Function1<SelectionItem, Unit>) : Function4<LazyItemScope, Int, ComposerImpl, Int, Unit> {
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
        // Mask 147 keeps bits 128, 16, 2 and 1. For example, p4 = 128 with f and d both false
        // becomes 130, then 146, which matches, so O() runs instead of the row whenever B() is
        // true.
        if ((p4Computed and 147) == 146 && p3Local.B()) {
            p3Local.O()
        } else {
            val selection: SelectionItem = items.get(p2Local)
            p3Local.V(-104606562)
            p3Local.V(-1804487200)
            val onItemClickLocal: Function1<SelectionItem, Unit> = onItemClick
            // The expression uses or, not ||, so both f calls always run. A true result from
            // either, or the empty sentinel from K(), rebuilds the handler.
            val isInvalid: Boolean = p3Local.f(onItemClickLocal) or p3Local.f(selection)
            var cached: Any? = p3Local.K()
            if (isInvalid || cached === ComposerCompanion.empty) {
                cached = StatusLambda(onItemClickLocal, 1, selection)
                p3Local.f0(cached)
            }
            val onClick: Function0<Unit> = cached as Function0<Unit>
            p3Local.p(false)
            Preconditions.selectionItem(selection, onClick, null, p3Local, 0)
            p3Local.p(false)
        }
    }
}
