/*
 * Renders one lazy-list entry by index. It first fills change bits in p4, then skips the body when
 * those bits and p3.B() allow it. Otherwise it reports the remembered index and the highest index
 * from itemScope.g().j to itemContent, and draws a header, section title or contact row according
 * to the item's type.
 */
package com.telmelia.feature.contact.list

import androidx.compose.foundation.lazy.b_2
import androidx.compose.foundation.lazy.e_2
import androidx.compose.runtime.d_2
import com.launchdarkly.sdk.android.I_2
import compose.ComposerSentinels
import compose.StateHolder
import composeutil.GroupErrors
import contactlist.ContactItem
import contactlist.ContactListHeader
import contactlist.ContactListItem
import contactlist.ContactSection
import contactlist.ListStateIndexSelector
import contactui.ContactRow
import contactui.ContactSectionHeader

class ItemsIndexedItemRenderer(
    private val items: List<ContactListItem>,
    private val itemScope: e_2,
    private val itemContent: (Int, Int) -> Unit,
    private val onPrimaryAction: (String) -> Unit,
    private val onSecondaryAction: (String) -> Unit
) : (b_2, Int, d_2, Int) -> Unit {
    override fun invoke(p1: b_2, p2: Int, p3: d_2, p4: Int) {
        var p4 = p4
        // When neither 0b0010 nor 0b0100 is set, one is added from p3.f(p1): 0b0100 if that
        // returns true, otherwise 0b0010.
        if (p4 and 0b0110 == 0) {
            p4 = p4 or if (p3.f(p1)) 0b0100 else 0b0010
        }
        // p2 follows the same scheme, using 0b0010_0000 or 0b0001_0000 chosen by p3.d(p2).
        if (p4 and 0b0011_0000 == 0) {
            p4 = p4 or if (p3.d(p2)) 0b0010_0000 else 0b0001_0000
        }
        // The else branch is taken only when p4 masked with 0b1001_0011 equals 0b1001_0010 and
        // p3.B() is true; for example, p4 of 0b1001_0010 with B() true skips the body.
        if (p4 and 0b1001_0011 != 0b1001_0010 || !p3.B()) {
            val item = items.get(p2)
            p3.V(1093775539)
            p3.V(-1904379705)
            var remembered = p3.K()
            // The holder is built only when the cached value is the empty sentinel, and is then
            // handed to p3.f0.
            if (remembered === ComposerSentinels.empty) {
                remembered = androidx.compose.runtime.e_2.h(ListStateIndexSelector(itemScope, 0))
                p3.f0(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val firstVisibleIndex = remembered as StateHolder<Int>
            p3.p(false)
            // Takes the highest index in itemScope.g().j, for example 7 from 3, 4 and 7, and falls
            // back to the holder's value when the list is empty.
            val index = itemScope.g().j.maxByOrNull { it.index }?.index
                ?: firstVisibleIndex.value
            itemContent(firstVisibleIndex.value, index)
            when (item) {
                is ContactListHeader -> {
                    p3.V(1094295191)
                    I_2.e(
                        com.bumptech.glide.d_2.E(R.string.header_recent_conversations, p3),
                        null,
                        null,
                        p3,
                        0,
                        6,
                    )
                    p3.p(false)
                }

                is ContactSection -> {
                    p3.V(1094452051)
                    ContactSectionHeader(item.title, null, p3, 0)
                    p3.p(false)
                }

                is ContactItem -> {
                    p3.V(1094589071)
                    ContactRow(
                        item.contactId,
                        item.contact,
                        item.label,
                        item.detail,
                        onPrimaryAction,
                        onSecondaryAction,
                        null,
                        p3,
                        0,
                    )
                    p3.p(false)
                }

                else -> throw GroupErrors.noWhenBranch(-1904366641, p3, false)
            }
            p3.p(false)
        } else {
            p3.O()
        }
    }
}
