/*
 * Composes one entry of blockedNumbers inside one reusable node whose measure policy comes from
 * ColumnPolicies.columnMeasurePolicy. The item at itemIndex goes to
 * BlocklistComposables.BlockedNumberItem with a modifier from SizeModifiers.fillMaxWidth, and
 * BlocklistScreenParts.divider follows it. The row receives a remembered closure that calls
 * onItemClick with that item. The composer calls nest in a fixed order: outer replace group,
 * reusable node, then an inner replace group for the callback, with the closing calls mirroring
 * that order.
 */
package com.telmelia.feature.settings.blocklist

import unnamed.NodeUpdater
import androidx.compose.ui.Modifier

import androidx.compose.runtime.Composer

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materialize

import unnamed.BlocklistComposables
import unnamed.BlocklistItem
import unnamed.BlocklistScreenParts

import kotlin.jvm.internal.Lambda

import unnamed.Alignments
import unnamed.Arrangements
import unnamed.ColumnPolicies
import unnamed.ComposeNodeDefaults
import unnamed.LocalAppColors
import unnamed.PaddingModifiers
import unnamed.SizeModifiers

class BlocklistScreenItems4(
    val blockedNumbers: List<BlocklistItem>,
    val onItemClick: Function1<BlocklistItem, Unit>
) : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(lazyItem: LazyItemScope, itemIndex: Int, composer: Composer, changed: Int) {
        // dirty starts as changed; a composer.changed check runs only if changed has no bits of 6
        // (for lazyItem) or 48 (for itemIndex), adding 4 or 32 on a change and 2 or 16 otherwise.
        var dirty = changed
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(lazyItem)) 4 else 2) or changed
        }
        if ((changed and 48) == 0) {
            dirty = dirty or (if (composer.changed(itemIndex)) 32 else 16)
        }
        // Example: changed 0 with both values unchanged gives dirty 18, and 18 and 147 is 18, so
        // the body runs; the mask can reach 146 only if changed carries bit 128 but not bit 1.
        if ((dirty and 147) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // An itemIndex at or past the size of blockedNumbers throws here, before any group is
            // started.
            val blockedNumber: BlocklistItem = blockedNumbers[itemIndex]
            composer.startReplaceGroup(-2039397579)
            val element: Modifier = Modifier
            val measurePolicy: MeasurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
            val keyHash: Int = composer.compositeKeyHashCode.hashCode()
            val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
            // materialize resolves composed modifier elements against this composer before the
            // result is set on the node.
            val materialized: Modifier = composer.materialize(element)
            val nodeFactory = ComposeNodeDefaults.Constructor
            // startReusableNode() is closed by endNode() after the divider, so the row and the divider sit inside
            // that node.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, measurePolicy, ComposeNodeDefaults.SetMeasurePolicy)
            NodeUpdater.set(composer, localMap, ComposeNodeDefaults.SetResolvedCompositionLocals)
            val setKeyHash = ComposeNodeDefaults.SetCompositeKeyHash
            // keyHash is written when a node is inserted or when the stored value differs from it.
            NodeUpdater.set(composer, keyHash, setKeyHash)
            NodeUpdater.reconcile(composer, ComposeNodeDefaults.ApplyOnDeactivatedNodeAssertion)
            NodeUpdater.set(composer, materialized, ComposeNodeDefaults.SetModifier)
            composer.startReplaceGroup(-1488102098)
            // `or` does not short-circuit, so both changed calls always run.
            val invalid: Boolean = composer.changed(onItemClick) or composer.changed(blockedNumber)
            // On first composition rememberedValue returns Composer.Empty, so the closure is built
            // even when invalid is false.
            var remembered = composer.rememberedValue()
            // Rebuild the click callback only when its inputs changed
            if (invalid || remembered === Composer.Empty) {
                remembered = { onItemClick.invoke(blockedNumber) }
                composer.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val onClick = remembered as () -> Unit
            // This closes startReplaceGroup(-1488102098) before the row is emitted.
            composer.endReplaceGroup()
            // Passing the remembered onClick means a recomposition with unchanged inputs gives the
            // row the same closure instance.
            BlocklistComposables.BlockedNumberItem(
                blockedNumber,
                onClick,
                SizeModifiers.fillMaxWidth(element, 1f),
                composer,
                384
            )
            BlocklistScreenParts.divider(
                PaddingModifiers.padding(element, 20f, 0f, 2),
                1f,
                composer.consume(LocalAppColors).divider,
                composer,
            )
            // endNode() closes startReusableNode(), and endReplaceGroup() closes startReplaceGroup(-2039397579).
            composer.endNode()
            composer.endReplaceGroup()
        }
    }
}
