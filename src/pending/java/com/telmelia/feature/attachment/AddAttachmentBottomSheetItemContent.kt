/*
 * Renders one attachment option as an item of a lazy list. From the item scope, index, composer
 * and change flags, it looks up items[index] and draws it with AttachmentOptionRow, passing the
 * shared onClick callback on unchanged. The flags are completed from the composer first, so the
 * row can be passed over when neither the scope nor the index has changed. An index outside items
 * throws only when the row is actually built.
 */
package com.telmelia.feature.attachment

import androidx.compose.foundation.lazy.b_2
import androidx.compose.runtime.d_2

import attachmentoption.AttachmentOption
import attachmentoptionui.AttachmentOptionRowKt

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

class AddAttachmentBottomSheetItemContent(
    val items: List<AttachmentOption>,
    val onClick: Function1<AttachmentOption, Unit>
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
        // Masking with 147 and getting 146 means both arguments were recorded as unchanged; only
        // then, and only if composer.B() returns true, is composer.O() called instead of building
        // the row.
        if (changed and 147 == 146 && composer.B()) {
            composer.O()
        } else {
            val item = items[index]
            // The fixed number passed to V and the p(false) after the row enclose the row call, so
            // the two must stay paired around it.
            composer.V(-18474445)
            AttachmentOptionRowKt.AttachmentOptionRow(item, onClick, null, composer, 0)
            composer.p(false)
        }
    }
}
