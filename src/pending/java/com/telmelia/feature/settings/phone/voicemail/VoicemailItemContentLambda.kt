/*
 * Builds one lazy-list row from the VoicemailItem at the given index and passes it to
 * Preconditions.voicemailItem with three handlers made from onClick, onEdit and onDelete. Each
 * handler is an ItemActionLambda over its callback, the item and a distinct int (0, 1 or 2). Each
 * is read back through K() and rebuilt and stored with f0 only when needed. When the computed
 * flags masked with 147 equal 146 and B() is true, O() is called and no handler is built.
 */
package com.telmelia.feature.settings.phone.voicemail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.ComposerImpl
import composition.ComposerCompanion
import voicemails.ItemActionLambda
import voicemails.VoicemailItem
import widgets.Preconditions

/** Item content lambda for LazyColumn items. */
class VoicemailItemContentLambda(val items: List<VoicemailItem>, val onClick: Function1<VoicemailItem, Unit>, val onEdit: Function1<VoicemailItem, Unit>, val onDelete: Function1<VoicemailItem, Unit>) : Function4<LazyItemScope, Int, ComposerImpl, Int, Unit> {
    public override fun invoke(p1: LazyItemScope, p2: Int, p3: ComposerImpl, p4: Int): Unit {
        val p1Local: LazyItemScope = p1
        val p2Local: Int = p2
        val p3Local: ComposerImpl = p3
        val p4Local: Int = p4
        val p4Resolved: Int = p4Local
        var p4Computed: Int = p4Resolved
        // For example, with p4 = 0, bits 6 are clear, so 4 or 2 is set from f on the scope. Bits
        // 48 are then clear too, so 32 or 16 is set from d on the index.
        if ((p4Resolved and 6) == 0) {
            p4Computed = p4Resolved or (if (p3Local.f(p1Local)) 4 else 2)
        }
        if ((p4Computed and 48) == 0) {
            p4Computed = p4Computed or (if (p3Local.d(p2Local)) 32 else 16)
        }
        if ((p4Computed and 147) == 146 && p3Local.B()) {
            p3Local.O()
        } else {
            val item: VoicemailItem = items.get(p2Local)
            p3Local.V(-1962007225)
            p3Local.V(-340382271)
            val onClickLocal: Function1<VoicemailItem, Unit> = onClick
            // Here h, not f, is called on the item. The or evaluates both sides, and the handler
            // is rebuilt if either side is true or K() returns the empty sentinel.
            val isInvalid: Boolean = p3Local.f(onClickLocal) or p3Local.h(item)
            var cached: Any? = p3Local.K()
            if (isInvalid || cached === ComposerCompanion.empty) {
                cached = ItemActionLambda(onClickLocal, item, 0)
                p3Local.f0(cached)
            }
            val itemClick: Function0<Unit> = cached as Function0<Unit>
            p3Local.p(false)
            p3Local.V(-340379480)
            val onEditLocal: Function1<VoicemailItem, Unit> = onEdit
            val isInvalid2: Boolean = p3Local.f(onEditLocal) or p3Local.h(item)
            var cached2: Any? = p3Local.K()
            if (isInvalid2 || cached2 === ComposerCompanion.empty) {
                cached2 = ItemActionLambda(onEditLocal, item, 1)
                p3Local.f0(cached2)
            }
            val itemEdit: Function0<Unit> = cached2 as Function0<Unit>
            p3Local.p(false)
            p3Local.V(-340376222)
            val onDeleteLocal: Function1<VoicemailItem, Unit> = onDelete
            val isInvalid3: Boolean = p3Local.f(onDeleteLocal) or p3Local.h(item)
            var cached3: Any? = p3Local.K()
            if (isInvalid3 || cached3 === ComposerCompanion.empty) {
                cached3 = ItemActionLambda(onDeleteLocal, item, 2)
                p3Local.f0(cached3)
            }
            val itemDelete: Function0<Unit> = cached3 as Function0<Unit>
            p3Local.p(false)
            // The handlers are passed in click, edit, delete order, matching the ints 0, 1 and 2
            // given to their ItemActionLambda.
            Preconditions.voicemailItem(item, itemClick, itemEdit, itemDelete, null, p3Local, 0)
            p3Local.p(false)
        }
    }
}
