/*
 * Emits one entry of items: the NumberAction at itemIndex goes with onActionClick to
 * NumberActionRows.NumberActionRow, between the composer's V and p(false) calls.
 */
package com.telmelia.feature.phone.action

import androidx.compose.foundation.lazy.b_2
import androidx.compose.runtime.d_2
import kotlin.jvm.internal.Lambda
import numberactions.NumberAction
import numberactionsui.NumberActionRows

class NumberActionScreenItems4(
    val items: List<NumberAction>,
    val onActionClick: Function1<NumberAction, Unit>
) : Lambda<Unit>(4), Function4<b_2, Int, d_2, Int, Unit> {
    override fun invoke(lazyItem: b_2, itemIndex: Int, composer: d_2, changed: Int) {
        var dirty = changed
        if ((changed and 6) == 0) {
            dirty = (if (composer.f(lazyItem)) 4 else 2) or changed
        }
        if ((changed and 48) == 0) {
            dirty = dirty or (if (composer.d(itemIndex)) 32 else 16)
        }
        // With changed 0 and f and d false, dirty is 2 or 16, i.e. 18; 18 and 147 is not 146, so
        // B() is not even called.
        if ((dirty and 147) == 146 && composer.B()) {
            composer.O()
        } else {
            val action: NumberAction = items[itemIndex]
            composer.V(-290854831)
            NumberActionRows.NumberActionRow(action, onActionClick, null, composer, 0)
            composer.p(false)
        }
    }
}
