/*
 * Supplies per-index content for a list of call items: it adds scope and index bits to the change
 * flags, then either draws a CallItemRow for the item at that index or calls composer.O.
 */
package com.telmelia.feature.call.ongoing

import androidx.compose.runtime.d_2
import callitems.CallItem
import lists.ItemList
import rows.CallItemRow

class ItemContentLambda(
    val items: ItemList<CallItem>,
    val key: (Int) -> Any?,
    val itemContent: (Any?) -> Unit,
) : (androidx.compose.foundation.lazy.b_2, Int, d_2, Int) -> Unit {
    override fun invoke(
        scope: androidx.compose.foundation.lazy.b_2,
        index: Int,
        composer: d_2,
        changed: Int,
    ) {
        // Change flags for scope and index, as the compose runtime tracks them
        var localChanged = changed
        if ((changed and 6) == 0) {
            localChanged = localChanged or if (composer.f(scope)) 4 else 2
        }
        if ((changed and 48) == 0) {
            localChanged = localChanged or if (composer.d(index)) 32 else 16
        }
        // The mask 147 keeps bits 1, 2, 16 and 128. For example, changed 128 with both checks
        // false gives 146, so the row is drawn only when composer.B() is false, while changed 0
        // gives 18 and always draws.
        if ((localChanged and 147) != 146 || !composer.B()) {
            val item = items[index]
            composer.V(-271626215)
            CallItemRow(item, key, itemContent, null, composer, 0)
            composer.p(false)
        } else {
            composer.O()
        }
    }
}
