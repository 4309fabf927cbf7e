/*
 * Renders the PhoneNumberOption at each index through PhoneNumberRow.content with a click handler.
 * The handler is an IndexClickAction binding index to itemContent. It is read back through
 * composer.K() and is rebuilt and passed to composer.f0 only when invalid is true or that read
 * returns e_2.a.
 */
package com.telmelia.feature.conversation.start.phonenumberpicker

import P0.e_2
import androidx.compose.foundation.lazy.b_2
import androidx.compose.runtime.d_2
import clicks.IndexClickAction
import phonenumbers.PhoneNumberRow
import picker.PhoneNumberOption

class IndexedItemContent(
    private val items: List<Any?>,
    private val itemContent: (Int) -> Unit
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
            // Throws ClassCastException for an entry that is not a PhoneNumberOption.
            val item: PhoneNumberOption = items[index] as PhoneNumberOption

            composer.V(2094098568)
            composer.V(483196148)
            val onSelect = itemContent
            val changed = composer.f(onSelect)
            // With the index bit 0x20 set, invalid is true; with 0x10 alone, (0x10 xor 0x30) = 32
            // fails the > 32 test, so only changed decides.
            val invalid = (((realP4 and 0x70) xor 0x30) > 32 && composer.d(index) || (realP4 and 0x30) == 32) or changed
            var remembered = composer.K()
            if (invalid || remembered === e_2.a) {
                remembered = IndexClickAction(index, onSelect)
                composer.f0(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val onClick = remembered as () -> Unit
            composer.p(false)
            PhoneNumberRow.content(item, onClick, null, composer, 0)
            composer.p(false)
        }
    }
}
