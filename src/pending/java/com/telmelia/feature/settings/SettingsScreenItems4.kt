/*
 * Composes the entry of items at itemIndex according to its runtime class. A SettingsHeader passes
 * a label built from its titleRes, colors.secondaryText and the sectionHeader style to a0_2.b. A
 * SettingsAction goes to SettingsRows.SettingsActionRow with its label, its description and a
 * closure that calls onItemClick with the action. A SettingsFooter goes through node setup calls
 * on the composer and then passes its text with the footnote style to a0_2.b. Any other class ends
 * in a throw, and the same dirty check as in the other item lambdas decides whether anything is
 * read at all.
 */
package com.telmelia.feature.settings

import A1.F_2

import G1.C_2

import R1.h_2

import androidx.compose.material3.a0_2
import androidx.compose.runtime.d_2

import b1.l

import kotlin.jvm.internal.Lambda

import settingsitems.SettingsAction
import settingsitems.SettingsFooter
import settingsitems.SettingsHeader
import settingsitems.SettingsItem
import settingsitems.SettingsRows

import theme.AppColors
import theme.AppTypography
import theme.TypographyLocals

class SettingsScreenItems4(
    val items: List<SettingsItem>,
    val colors: AppColors,
    val onItemClick: Function1<SettingsItem, Unit>,
) : Lambda<Unit>(4), Function4<androidx.compose.foundation.lazy.b_2, Int, d_2, Int, Unit> {
    override fun invoke(
        lazyItem: androidx.compose.foundation.lazy.b_2,
        itemIndex: Int,
        composer: d_2,
        changed: Int,
    ) {
        var dirty = changed
        if ((changed and 6) == 0) {
            dirty = (if (composer.f(lazyItem)) 4 else 2) or changed
        }
        if ((changed and 48) == 0) {
            dirty = dirty or (if (composer.d(itemIndex)) 32 else 16)
        }
        // Example: changed 146 skips both checks, dirty stays 146, and 146 and 147 is 146, so O()
        // runs when B() is true and items is never read.
        if ((dirty and 147) == 146 && composer.B()) {
            composer.O()
        } else {
            val item: SettingsItem = items[itemIndex]
            composer.V(1896940121)
            // Branches test the class in order; a SettingsItem of any other class reaches the
            // throw at the end.
            if (item is SettingsHeader) {
                composer.V(1896954256)
                val label = com.bumptech.glide.d_2.E(item.titleRes, composer)
                val textStyle: C_2 = (composer.k(TypographyLocals.LocalTypography) as AppTypography).sectionHeader
                val mColor = colors.secondaryText
                val modifier = l.a
                // horizontal fills both the second and fourth positions of p, beside 25f and 10f,
                // so one edit changes both.
                val horizontal = 20f
                val modifierP = androidx.compose.foundation.layout.b_2.p(modifier, horizontal, 25f, horizontal, 10f)
                a0_2.b(
                    label,
                    modifierP,
                    mColor,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    textStyle,
                    composer,
                    0,
                    0,
                    65528
                )
                composer.p(false)
            } else if (item is SettingsAction) {
                composer.V(1897529089)
                val action: SettingsAction = item
                val actionLabel: String = com.bumptech.glide.d_2.E(action.titleRes, composer)

                composer.V(1446690119)
                // or evaluates both f calls; the closure captures action, the same object as item,
                // so checking item covers it.
                val invalid: Boolean = composer.f(onItemClick) or composer.f(item)
                var remembered = composer.K()
                // Rebuild the click callback only when its inputs changed
                if (invalid || remembered === P0.e_2.a) {
                    remembered = { onItemClick.invoke(action) }
                    composer.f0(remembered)
                }
                @Suppress("UNCHECKED_CAST")
                val onClick = remembered as () -> Unit
                // This p(false) follows V(1446690119), so the remembered closure comes between
                // them and SettingsActionRow after both.
                composer.p(false)
                SettingsRows.SettingsActionRow(
                    actionLabel,
                    action.description,
                    onClick,
                    null,
                    composer,
                    0
                )
                composer.p(false)
            } else if (item is SettingsFooter) {
                composer.V(1897854434)
                val alignment: b1.i_2 = b1.b_2.e
                val boxModifier: b1.o_2 = androidx.compose.foundation.layout.b_2.m(androidx.compose.foundation.layout.v_2.c, 24f)
                val measurePolicy: x1.z_2 = androidx.compose.foundation.layout.e_2.e(alignment, false)
                val keyHash: Int = composer.P
                val localMap: P0.S_2 = composer.m()
                val materialized: b1.o_2 = androidx.compose.ui.b_2.c(composer, boxModifier)
                val nodeFactory = androidx.compose.ui.node.d_2.b
                composer.Z()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.i0()
                }

                P0.b_2.w(composer, measurePolicy, androidx.compose.ui.node.d_2.g)
                P0.b_2.w(composer, localMap, androidx.compose.ui.node.d_2.f)
                val setKeyHash = androidx.compose.ui.node.d_2.j
                // || short-circuits, so K() is skipped while O is true; otherwise l0.v_2.w runs
                // only when K() differs from keyHash.
                if (composer.O || composer.K() != keyHash) {
                    l0.v_2.w(keyHash, composer, keyHash, setKeyHash)
                }
                P0.b_2.w(composer, materialized, androidx.compose.ui.node.d_2.d)
                val footerText: String = item.text
                val textAlign: h_2 = h_2(3)
                val footerStyle: C_2 = (composer.k(TypographyLocals.LocalTypography) as AppTypography).footnote
                a0_2.b(
                    footerText,
                    null,
                    colors.secondaryText,
                    0L,
                    null,
                    null,
                    0L,
                    textAlign,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    footerStyle,
                    composer,
                    0,
                    0,
                    65018
                )
                // p(true) appears only here, after the footer's node and text, and the following
                // p(false) ends this branch as in the others.
                composer.p(true)
                composer.p(false)
            } else {
                // F_2.w receives a number, the composer and false, and its result is thrown, so
                // nothing after it in this call runs.
                throw F_2.w(1446664938, composer, false)
            }
            // This last p(false) runs after every non-throwing branch and follows the
            // V(1896940121) call made before them.
            composer.p(false)
        }
    }
}
