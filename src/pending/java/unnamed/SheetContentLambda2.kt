/*
 * A composable lambda that emits one layout node and composes the sheet inside it. When the
 * composer asks it to run, it builds a box modifier with remembered semantics and then creates or
 * reuses the node. It sets the measure policy, composition locals, key hash and modifier on the
 * node, makes two calls with the captured sheet values, and closes the node. Otherwise it skips to
 * the end of the group. All inputs are captured at construction.
 */
package unnamed

import androidx.compose.material3.SheetValue

import kotlinx.coroutines.CoroutineScope

class SheetContentLambda2(
    private val containerColor: Long,
    private val onDismissRequest: () -> Unit,
    private val sheetState: androidx.compose.material3.d0,
    private val scaffoldProperties: SheetScaffoldProperties,
    private val animationSpec: androidx.compose.animation.core.a,
    private val coroutineScope: CoroutineScope,
    private val confirmValueChange: (SheetValue) -> Boolean,
    private val modifier: Modifier2,
    private val sheetElevation: Float,
    private val shouldShowDragHandle: Boolean,
    private val sheetShape: ComposeModifier,
    private val sheetWidth: Long,
    private val tonalElevation: Long,
    private val sheetContent: (Composer2, Int) -> Unit,
    private val scrimContent: (Composer2, Int) -> Unit,
    private val content: androidx.compose.runtime.internal.a,
) : (Composer2, Int) -> Unit {

    override fun invoke(composer: Composer2, changed: Int) {
        // The first argument is bit 0 of changed, and the second is true unless the low two bits
        // equal 2; changed = 2 gives (0, false), and changed = 3 gives (1, true).
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            val boxModifier = ComposedModifiers.composed(
                ModifierBase.empty,
                androidx.compose.ui.platform.r.a,
                ComposedModifiers.sheetModifierFactory
            )
            // The first composition sees ComposerSentinel.empty, so SemanticsBlock(22) is built
            // and stored only then and is reused on later recompositions.
            var semanticsBlock = composer.rememberedValue()
            if (semanticsBlock === ComposerSentinel.empty) {
                semanticsBlock = SemanticsBlock(22)
                composer.updateRememberedValue(semanticsBlock)
            }
            @Suppress("UNCHECKED_CAST")
            val semanticsModifier = SemanticsModifiers.semantics(boxModifier, false, semanticsBlock as Function1<Any?, Unit>)
            val measurePolicy = BoxMeasurePolicies.boxMeasurePolicy(Alignments.topStart, false)
            val keyHash = currentCompositeKeyHash(composer)
            val localMap = composer.currentCompositionLocalMap()
            val materializedModifier = androidx.compose.ui.b.c(composer, semanticsModifier)
            val nodeFactory = androidx.compose.ui.node.d.b
            // Emit the layout node hosting the scrim and the sheet.
            composer.startReusableNode()
            // A new node is created only while inserting; on recomposition the current node is
            // reused, and the set calls below apply to it.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            ComposeUpdater.set(composer, measurePolicy, androidx.compose.ui.node.d.f)
            ComposeUpdater.set(composer, localMap, androidx.compose.ui.node.d.e)
            val setCompositeKeyHash = androidx.compose.ui.node.d.g
            // The key hash is written when inserting or when the remembered value differs from
            // keyHash, so an unchanged hash skips the update.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                CompositeKeyUpdater.update(keyHash, composer, keyHash, setCompositeKeyHash)
            }
            ComposeUpdater.set(composer, materializedModifier, androidx.compose.ui.node.d.d)
            // The sheet counts as visible for every state value except SheetValue.Hidden.
            val sheetVisible = sheetState.d.h.value != SheetValue.Hidden
            // Receives the container color, the dismiss callback, the visibility flag and
            // scaffoldProperties.dismissOnScrimClick.
            androidx.compose.material3.a0.c(containerColor, onDismissRequest, sheetVisible, scaffoldProperties.dismissOnScrimClick, composer, 0)
            // Runs between startReusableNode and end(true), so anything it emits is placed inside
            // the node opened above.
            androidx.compose.material3.a0.b(animationSpec, coroutineScope, onDismissRequest, confirmValueChange, modifier, sheetState, sheetElevation, shouldShowDragHandle, sheetShape, sheetWidth, tonalElevation, 0f, sheetContent, scrimContent, content, composer, 70)
            // Closes the node opened by startReusableNode; the two calls must stay paired.
            composer.end(true)
        } else {
            // No work is done, and the group's earlier output stays as it was.
            composer.skipToGroupEnd()
        }
    }
}
