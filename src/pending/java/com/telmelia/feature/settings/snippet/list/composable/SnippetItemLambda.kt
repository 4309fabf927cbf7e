/*
 * Draws one row of the snippet list by reading the snippet at the given index and handing it to
 * CallerNameHolder.SnippetItem with an edit and a delete callback. Each callback is kept in a
 * composer slot and rebuilt only when composer.f or composer.h reports a change for the handler or
 * the snippet, or when the slot holds ComposerCompanion.Empty. When the dirty bits match the skip
 * pattern and composer.B() is true, the whole body is replaced by composer.O().
 */
package com.telmelia.feature.settings.snippet.list.composable

import Da.CallerNameHolder
import Hh.Snippet
import Og.ItemActionLambda
import P0.ComposerCompanion
import P0.EmptyMarker
import androidx.compose.foundation.lazy.b_2
import androidx.compose.runtime.d_2
import kotlin.jvm.internal.Lambda

class SnippetItemLambda(
    private val onEdit: (Snippet) -> Unit,
    private val onDelete: (Snippet) -> Unit,
    private val items: List<Snippet>,
) : Lambda<Unit>(4), Function4<b_2, Int, d_2, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(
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
        // For an incoming 0, dirty becomes 18, 20, 34 or 36, and none of these masks to 146, so
        // the skip path needs bit 128 already set by the caller.
        if ((dirty and 0x93) == 146 && composer.B()) {
            composer.O()
        } else {
            val snippet = items[index]
            composer.V(-890599020)
            composer.V(-305821452)
            val editChanged = composer.f(onEdit) or composer.h(snippet)
            var editAction: Any? = composer.K()
            val empty: EmptyMarker = ComposerCompanion.Empty
            if (editChanged || editAction === empty) {
                // The tag 0 here and 1 below is the only thing that sets the edit and delete
                // ItemActionLambda instances apart.
                editAction = ItemActionLambda(onEdit, snippet, 0)
                composer.f0(editAction)
            }
            val onEditClick = editAction as () -> Unit
            composer.p(false)
            composer.V(-305819557)
            val deleteChanged = composer.f(onDelete) or composer.h(snippet)
            var deleteAction: Any? = composer.K()
            if (deleteChanged || deleteAction === empty) {
                deleteAction = ItemActionLambda(onDelete, snippet, 1)
                composer.f0(deleteAction)
            }
            val onDeleteClick = deleteAction as () -> Unit
            composer.p(false)
            CallerNameHolder.SnippetItem(snippet, onEditClick, onDeleteClick, null, composer, 0)
            composer.p(false)
        }
    }
}
