/*
 * Composable body stored as a two-argument function: invoke receives the composer and the changed
 * bit flags. It passes color and alpha through PanelKt.applyElevationOverlay, builds a modifier
 * with style, that colour, the border and the radius in pixels, adds two pointer-input stages with
 * remembered handlers, then emits one reusable layout node carrying that modifier and the current
 * composition locals before handing content to CodeHelpers.invokeContent. Remembered values and
 * node updates go through the composer in a fixed order that its slot reads rely on.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler

class PointerAreaContent2(
    val modifier: ComposeModifier,
    val style: OutlineFactory,
    val color: Long,
    val alpha: Float,
    val shape: BorderStroke,
    val radius: Float,
    val content: androidx.compose.runtime.internal.a,
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        // The second argument is false only when the low two bits of changed are 0b10, e.g.
        // changed = 2 or 6; changed = 3 makes it true.
        if (composer.shouldExecute(changed and 1, changed and 0b11 != 0b10)) {
            val overlay = PanelKt.applyElevationOverlay(color, alpha, composer)
            val density = composer.consume(androidx.compose.ui.platform.o.h) as Density
            val radiusPx = density.toPxFromDp(radius)

            val modifier = PanelKt.modifierWithElevation(
                modifier = modifier,
                style = style,
                color = overlay,
                border = shape,
                radiusPx = radiusPx
            )
            // rememberedValue reads the next slot; ComposerEmpty marks the first composition, so
            // one NodeFactory(18) is created then and the same instance is reused on
            // recomposition.
            var onEvent = composer.rememberedValue()
            if (onEvent == ComposerEmpty) {
                onEvent = NodeFactory(18)
                composer.updateRememberedValue(onEvent)
            }

            val noPointerInput = PointerInputModifier.observeWithFlag(
                modifier = modifier,
                isEnabled = false,
                onEvent = onEvent as (Any?) -> Unit,
            )
            // Same remember pattern, keeping the one no-op handler instance across recompositions.
            var onNoOpEvent = composer.rememberedValue()
            if (onNoOpEvent == ComposerEmpty) {
                onNoOpEvent = NoOpPointerInputHandler.INSTANCE
                composer.updateRememberedValue(onNoOpEvent)
            }

            val pointerInput = PointerInputHandlerFactory.pointerInput(
                modifier = noPointerInput,
                pointerInputFactory = Unit,
                onPointerInput = onNoOpEvent as PointerInputEventHandler,
            )
            val policy = TextSelectionUtils.resolveHandleStyle(Alignment3.TOP_LEFT, true)
            val hash = ComposeComponents2.currentCompositionHash(composer)
            val compositionLocal = composer.currentCompositionLocalMap()
            val materializedModifier = androidx.compose.ui.b.c(composer, pointerInput)
            val factory = androidx.compose.ui.node.d.b
            // A node is created only while inserting; otherwise useNode steps onto the node
            // already there, and the property updates below have to come after this call.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }

            UiHelpers7.update(composer, policy, androidx.compose.ui.node.d.f)
            UiHelpers7.update(composer, compositionLocal, androidx.compose.ui.node.d.e)
            val setCompositeKeyHash = androidx.compose.ui.node.d.g
            // Only rewrite the key hash when inserting or when the remembered one differs
            if (composer.inserting || composer.rememberedValue() != Integer.valueOf(hash)) {
                ComposeHelpers3.applyCompositeKeyHash(hash, composer, hash, setCompositeKeyHash)
            }

            UiHelpers7.update(composer, materializedModifier, androidx.compose.ui.node.d.d)
            val bal = 0

            // content goes last, after the node's policy, locals, key hash and modifier are set,
            // with bal (0) as the first argument.
            CodeHelpers.invokeContent(bal, content, composer, true)
        } else {
            // When shouldExecute returns false, the group composed before is kept as it is.
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
