/*
 * Renders one contact search result as an item of a lazy list. It completes the scope and index
 * change flags from the composer, then draws items[index] with ContactSearchResultRow and the
 * shared onClick callback. When both flags say unchanged and composer.B() returns true, the row is
 * not built and composer.O() is called instead. An index outside items throws only when the row is
 * built.
 */
package com.telmelia.feature.contact.search

import androidx.compose.foundation.lazy.b_2
import androidx.compose.runtime.d_2

import contactsearchresult.ContactSearchResult
import contactsearchui.ContactSearchResultRowKt

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

class ContactSearchItemContent(
    val items: List<ContactSearchResult>,
    val onClick: Function1<ContactSearchResult, Unit>
) : Lambda<Unit>(4), Function4<b_2, Int, d_2, Int, Unit> {
    override fun invoke(
        lazyItemScope: b_2,
        index: Int,
        composer: d_2,
        changed: Int
    ) {
        var changed = changed
        // Record whether the scope and the index changed, unless the caller already knows
        if ((changed and 6) == 0) changed = changed or if (composer.f(lazyItemScope)) 4 else 2
        if ((changed and 48) == 0) changed = changed or if (composer.d(index)) 32 else 16
        // A result of 146 from the 147 mask means both the scope and the index were recorded as
        // unchanged.
        if (changed and 147 == 146 && composer.B()) {
            composer.O()
        } else {
            val item = items[index]
            composer.V(1776497605)
            ContactSearchResultRowKt.ContactSearchResultRow(item, onClick, null, composer, 0)
            composer.p(false)
        }
    }
}
