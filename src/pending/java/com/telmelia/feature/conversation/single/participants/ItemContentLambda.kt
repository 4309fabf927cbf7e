/*
 * Renders the Participant at each index through ParticipantRow.content, passing its name, its
 * details, ParticipantMapper display info built with 34, and itemContent; flag bits decide whether
 * the skip branch is tried first.
 */
package com.telmelia.feature.conversation.single.participants

import androidx.compose.foundation.lazy.b_2
import androidx.compose.runtime.d_2
import mappers.ParticipantMapper
import people.Participant
import rows.ParticipantRow

class ItemContentLambda(
    private val items: List<Any?>,
    private val itemContent: (Participant) -> Unit
) : Function4<b_2, Int, d_2, Int, Unit> {

    override fun invoke(
        p1: b_2,
        index: Int,
        composer: d_2,
        p4: Int
    ) {
        // Example: p4 = 0x80 with both composer checks false becomes 0x80|0x2|0x10 = 0x92, which
        // passes the masked test (and 0x93) == 0x92; with the p1 check true it becomes 0x94, which
        // masks to 0x90, so the row is drawn.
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
            // Throws ClassCastException if the entry is not a Participant.
            val item: Participant = items[index] as Participant

            composer.V(1862087859)
            val name = item.name
            val displayInfo = ParticipantMapper.toDisplayInfo(item, 34)
            ParticipantRow.content(
                name,
                item.details,
                displayInfo,
                itemContent,
                null,
                composer, 0
            )
            composer.p(false)
        }
    }
}
