/*
 * Renders one row of a contact's details list, choosing the row kind from the runtime type of
 * items[index]. Default and custom properties become a PropertyRow with an icon, a label and an
 * optional tag. Action items, simple items and the footer get their own row functions. Every
 * branch remembers a click action in the composer, built from onClick, the index and a branch
 * number, and reuses it until onClick or the index changes. The footer branch also opens a layout
 * node of its own, holding the footer row and a spacer in the theme background colour. Any other
 * item type throws.
 */
package com.telmelia.feature.contact.single.details

import G0.e_2

import Z0.J_2

import androidx.compose.foundation.layout.w_2
import androidx.compose.foundation.lazy.b_2
import androidx.compose.runtime.d_2

import apptheme.AppColors
import apptheme.AppColorsKt

import contactdetailsactions.ItemClickAction

import contactdetailsmodel.ActionPropertyItem
import contactdetailsmodel.ContactDetailsItem
import contactdetailsmodel.ContactDetailsState
import contactdetailsmodel.CustomPropertyItem
import contactdetailsmodel.DefaultPropertyItem
import contactdetailsmodel.FooterItem
import contactdetailsmodel.SimplePropertyItem

import contactdetailsui.ContactDetailsRowsKt

import customproperty.CustomPropertyTypeResources

import k0.m
import k0.y_2

import kotlin.NoWhenBranchMatchedException
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

import ob.i

class ContactDetailsItemContent(
    val items: List<ContactDetailsItem>,
    val state: ContactDetailsState,
    val onClick: Function1<Int, Unit>,
    val onAction: Function1<ActionPropertyItem, Unit>
) : Lambda<Unit>(4), Function4<b_2, Int, d_2, Int, Unit> {
    override fun invoke(lazyItemScope: b_2, index: Int, composer: d_2, changed: Int) {
        var changed = changed
        // Record whether the scope and the index changed, unless the caller already knows
        if ((changed and 6) == 0) changed = changed or if (composer.f(lazyItemScope)) 4 else 2
        if ((changed and 48) == 0) changed = changed or if (composer.d(index)) 32 else 16
        if (changed and 147 == 146 && composer.B()) {
            composer.O()
        } else {
            // An index outside items throws here, before any branch is opened.
            val item = items[index]
            composer.V(559241387)
            // Sentinel compared by identity with the value read from composer.K(); a match means a
            // new click action must be built.
            val empty = e_2.a
            if (item is DefaultPropertyItem) {
                // Each branch opens its own V group, and the p(false) at the end of the branch
                // closes it, inside the outer group opened just above.
                composer.V(-674696257)
                val item = item as DefaultPropertyItem
                // Drawable resource for each property type, by ordinal
                val ic_info = when (item.type.ordinal) {
                    // Ordinals 0 and 5 share one icon but get different labels; an ordinal above 5
                    // throws NoWhenBranchMatchedException.
                    0 -> 2131231193
                    1 -> 2131231184
                    2 -> 2131231190
                    3 -> 2131231180
                    4 -> 2131231185
                    5 -> 2131231193
                    else -> throw NoWhenBranchMatchedException()
                }
                // A null custom label is shown as an empty detail string.
                val detail = item.customLabel ?: ""
                // String resource for each property type, by ordinal
                val label = when (item.type.ordinal) {
                    // Both tables are indexed by the same ordinal, so ordinal 2, for example,
                    // pairs icon 2131231190 with label 2132017999.
                    0 -> 2132017997
                    1 -> 2132017993
                    2 -> 2132017999
                    3 -> 2132017991
                    4 -> 2132017994
                    5 -> 2132018003
                    else -> throw NoWhenBranchMatchedException()
                }
                val labelString = i.l(label, composer)
                // The editing flag from the shared state is passed to the row as contactSelected.
                val contactSelected = state.isEditing
                composer.V(-1633490746)
                // The remembered click action is rebuilt when the callback or the index changes
                val keyInvalidation = composer.f(onClick) or
                    (((changed and 112) xor 48) > 32 && composer.d(index) || (changed and 48) == 32)
                val value = composer.K()
                // A rebuilt action is handed to composer.f0 and used at once; otherwise the value
                // read back is cast to Function0 and reused.
                val action = (if (keyInvalidation || value === empty) {
                    // The third argument tells the branches apart: 1 for default, 2 for custom, 3
                    // for action, 4 for simple and 5 for footer items.
                    ItemClickAction(onClick, index, 1).also {
                        composer.f0(it)
                    }
                } else {
                    value
                }) as Function0<Unit>
                composer.p(false)
                ContactDetailsRowsKt.PropertyRow(ic_info, item.value, detail, labelString, contactSelected, action, composer, 0)
                composer.p(false)
            } else if (item is CustomPropertyItem) {
                composer.V(-674683457)
                val item = item as CustomPropertyItem
                // Unlike default properties, custom types look up their icon and label through
                // CustomPropertyTypeResources rather than a fixed ordinal table.
                val ic_info = CustomPropertyTypeResources.iconRes(item.type)
                // A null custom label becomes an empty tag.
                val tag = item.customLabel ?: ""
                val label = CustomPropertyTypeResources.labelRes(item.type)
                val labelString = i.l(label, composer)
                val contactSelected = state.isEditing
                composer.V(-1633490746)
                val keyInvalidation = composer.f(onClick) or
                    (((changed and 112) xor 48) > 32 && composer.d(index) || (changed and 48) == 32)
                val value = composer.K()
                val action = (if (keyInvalidation || value === empty) {
                    ItemClickAction(onClick, index, 2).also {
                        composer.f0(it)
                    }
                } else {
                    value
                }) as Function0<Unit>
                composer.p(false)
                ContactDetailsRowsKt.PropertyRow(ic_info, item.value, tag, labelString, contactSelected, action, composer, 0)
                composer.p(false)
            } else if (item is ActionPropertyItem) {
                composer.V(-674670751)
                val item = item as ActionPropertyItem
                val contactSelected = state.isEditing
                composer.V(-1633490746)
                val keyInvalidation = composer.f(onClick) or
                    (((changed and 112) xor 48) > 32 && composer.d(index) || (changed and 48) == 32)
                val value = composer.K()
                val action = (if (keyInvalidation || value === empty) {
                    ItemClickAction(onClick, index, 3).also {
                        composer.f0(it)
                    }
                } else {
                    value
                }) as Function0<Unit>
                composer.p(false)
                // Action rows get both the remembered click action and onAction, which receives
                // the item itself.
                ContactDetailsRowsKt.ActionPropertyRow(item, contactSelected, action, onAction, composer, 0)
                composer.p(false)
            } else if (item is SimplePropertyItem) {
                composer.V(-674662142)
                val item = item as SimplePropertyItem
                val contactSelected = state.isEditing
                composer.V(-1633490746)
                val keyInvalidation = composer.f(onClick) or
                    (((changed and 112) xor 48) > 32 && composer.d(index) || (changed and 48) == 32)
                val value = composer.K()
                val action = (if (keyInvalidation || value === empty) {
                    ItemClickAction(onClick, index, 4).also {
                        composer.f0(it)
                    }
                } else {
                    value
                }) as Function0<Unit>
                composer.p(false)
                ContactDetailsRowsKt.SimplePropertyRow(item, contactSelected, action, composer, 0)
                composer.p(false)
            } else if (item is FooterItem) {
                composer.V(560529653)
                // The footer builds its layout node inline: a measure policy from this arrangement
                // and alignment, then a node that is either created with composer.l or taken up
                // with composer.i0, depending on composer.O.
                val verticalArrangement = androidx.compose.foundation.layout.a_2.c
                val horizontalAlignment = S0.b_2.m
                val measurePolicy = m.a(verticalArrangement, horizontalAlignment, composer, 0)
                val compositeKeyHash = composer.P
                val localMap = composer.m()
                val modifier = androidx.compose.ui.b_2.c(S0.l.c, composer)
                val constructor = androidx.compose.ui.node.d_2.b
                composer.Z()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.i0()
                }
                // The measure policy, local map, composite key hash and modifier are written in
                // this order. The hash is only written when composer.O is true or composer.K()
                // differs from it.
                G0.b_2.w(composer, measurePolicy, androidx.compose.ui.node.d_2.g)
                G0.b_2.w(composer, localMap, androidx.compose.ui.node.d_2.f)
                val function: Function2<*, *, *> = androidx.compose.ui.node.d_2.j
                if (composer.O || composer.K() != compositeKeyHash) {
                    cj.h_2.u(compositeKeyHash, composer, compositeKeyHash, function)
                }
                G0.b_2.w(composer, modifier, androidx.compose.ui.node.d_2.d)
                composer.V(-1633490746)
                val keyInvalidation = composer.f(onClick) or
                    (((changed and 112) xor 48) > 32 && composer.d(index) || (changed and 48) == 32)
                val value = composer.K()
                val action = (if (keyInvalidation || value === empty) {
                    ItemClickAction(onClick, index, 5).also {
                        composer.f0(it)
                    }
                } else {
                    value
                }) as Function0<Unit>
                composer.p(false)
                // FooterRow takes its arguments in a different order from the other row functions,
                // with the click action last.
                ContactDetailsRowsKt.FooterRow(0, composer, action)
                // The spacer below the footer uses w_2.e with 120 and is filled with
                // AppColors.background, read from LocalAppColors.
                val spacerModifier = w_2.e(S0.l.c, 120)
                val background = (composer.k(AppColorsKt.LocalAppColors) as AppColors).background
                k0.c_2.a(androidx.compose.foundation.c_2.d(spacerModifier, background, J_2.a), composer)
                // p(true) pairs with the Z() call that began the footer's node; the p(false) after
                // it closes the footer's V group.
                composer.p(true)
                composer.p(false)
            } else {
                // Any other item type throws, which keeps the when-style dispatch over
                // ContactDetailsItem complete.
                throw y_2.y(-674696616, composer, false)
            }
            // Closes the group opened by V(559241387), so every branch's own groups must already
            // be closed by this point.
            composer.p(false)
        }
    }
}
