/*
 * Draws one row of the status list by passing the status at the given index to
 * CryptoUtils.StatusItem along with a click callback. That callback is a StatusLambda built from
 * onItemClick and the status. It is kept in a composer slot and rebuilt only when a change is
 * reported for onItemClick or the status, or when the slot holds ComposerCompanion.Empty. The
 * dirty-bit check mirrors the snippet row, so an incoming 0 never reaches composer.O().
 */
package com.telmelia.feature.status

import Ah.Status
import Ef.StatusLambda
import P0.ComposerCompanion
import androidx.compose.foundation.lazy.b_2
import androidx.compose.runtime.d_2
import kotlin.jvm.internal.Lambda
import m4.CryptoUtils

class StatusItemLambda(
    private val items: List<Status>,
    private val onItemClick: (Status) -> Unit,
) : Lambda<Unit>(4), Function4<b_2, Int, d_2, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        `$this$items`: b_2,
        index: Int,
        composer: d_2,
        itemComposableLambda: Int,
    ) {
        var dirty = itemComposableLambda
        if ((itemComposableLambda and 6) == 0) {
            dirty = dirty or (if (composer.f(`$this$items`)) 4 else 2)
        }
        if ((itemComposableLambda and 0x30) == 0) {
            dirty = dirty or (if (composer.d(index)) 32 else 16)
        }
        if ((dirty and 0x93) == 146 && composer.B()) {
            composer.O()
        } else {
            val status = items[index]
            composer.V(1459807555)
            composer.V(1986756014)
            val changed = composer.f(onItemClick) or composer.h(status)
            var itemLambda: Any? = composer.K()
            if (changed || itemLambda === ComposerCompanion.Empty) {
                itemLambda = StatusLambda(onItemClick, 5, status)
                composer.f0(itemLambda)
            }
            val onClick = itemLambda as () -> Unit
            composer.p(false)
            CryptoUtils.StatusItem(status, onClick, composer, 0)
            composer.p(false)
        }
    }
}
