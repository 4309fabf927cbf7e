package com.telmelia.feature.settings.blocklist

import unnamed.NodeUpdater
import androidx.compose.ui.Modifier

import androidx.compose.runtime.Composer

import P0.S_2

import androidx.compose.foundation.layout.h_2


import blocking.BlockedNumber

import blockingui.BlockedNumberRows

import kotlin.jvm.internal.Lambda

import l0.v_2

import unnamed.AppColors
import theme.ColorLocals

import u0.m

class BlocklistScreenItems4(
    val blockedNumbers: List<BlockedNumber>,
    val onItemClick: Function1<BlockedNumber, Unit>
) : Lambda<Unit>(4), Function4<androidx.compose.foundation.lazy.b_2, Int, Composer, Int, Unit> {
    override fun invoke(lazyItem: androidx.compose.foundation.lazy.b_2, itemIndex: Int, composer: Composer, changed: Int) {
        var dirty = changed
        if ((changed and 6) == 0) {
            dirty = (if (composer.f(lazyItem)) 4 else 2) or changed
        }
        if ((changed and 48) == 0) {
            dirty = dirty or (if (composer.d(itemIndex)) 32 else 16)
        }
        if ((dirty and 147) == 146 && composer.B()) {
            composer.O()
        } else {
            // itemIndex must be within blockedNumbers, or this throws IndexOutOfBoundsException.
            val blockedNumber: BlockedNumber = blockedNumbers[itemIndex]
            composer.V(-2039397579)
            val element = l.a
            val measurePolicy: h_2 = m.a(androidx.compose.foundation.layout.a_2.c, b1.b_2.m, composer, 0)
            val keyHash: Int = composer.P
            val localMap: S_2 = composer.m()
            val materialized: b1.o_2 = androidx.compose.ui.b_2.c(composer, element)
            val nodeFactory = androidx.compose.ui.node.d_2.b
            // Z() is closed by p(true) after the divider, so the row and the divider sit inside
            // that node.
            composer.Z()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.i0()
            }
            NodeUpdater.set(composer, measurePolicy, androidx.compose.ui.node.d_2.g)
            NodeUpdater.set(composer, localMap, androidx.compose.ui.node.d_2.f)
            val setKeyHash = androidx.compose.ui.node.d_2.j
            // keyHash is written when composer.O is set or when the stored value differs from it.
            if (composer.O || composer.K() != keyHash) {
                v_2.w(keyHash, composer, keyHash, setKeyHash)
            }
            NodeUpdater.set(composer, materialized, androidx.compose.ui.node.d_2.d)
            composer.V(-1488102098)
            // `or` does not short-circuit, so both f calls always run.
            val invalid: Boolean = composer.f(onItemClick) or composer.f(blockedNumber)
            var remembered = composer.K()
            // Rebuild the click callback only when its inputs changed
            if (invalid || remembered === P0.e_2.a) {
                // The callback captures blockedNumber, not the index, so it reports the number it
                // was built for.
                remembered = { onItemClick.invoke(blockedNumber) }
                composer.f0(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val onClick = remembered as () -> Unit
            // This closes V(-1488102098) before the row is emitted.
            composer.p(false)
            BlockedNumberRows.BlockedNumberRow(
                blockedNumber,
                onClick,
                androidx.compose.foundation.layout.v_2.d(element, 1f),
                composer,
                384
            )
            // A divider follows every row, including the last one.
            androidx.compose.material3.h_2.e(
                androidx.compose.foundation.layout.b_2.o(element, 20f, 0f, 2),
                1f,
                (composer.k(ColorLocals.LocalColors) as AppColors).divider,
                composer,
                54,
                0
            )
            // p(true) closes Z(), and p(false) closes V(-2039397579).
            composer.p(true)
            composer.p(false)
        }
    }
}
