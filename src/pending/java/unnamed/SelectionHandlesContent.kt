/*
 * Renders one of three selection pieces as a composable lambda, chosen by mode. Mode 0 draws the
 * selection toolbar, mode 1 draws the start handle, and any other mode runs the wrapped content
 * and then overlays a start and an end handle while a non-collapsed selection exists. The Composer
 * arrives as the first argument and, in the overlay mode, a changed-flag integer as the second.
 * Groups and remembered values are issued in a fixed order, so the next composition finds each of
 * them in the same position.
 */
package unnamed

import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.text.style.ResolvedTextDirection
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

internal class SelectionHandlesContent : Function2<Any?, Any?, Unit> {

    /**
     * Only 0 and 1 have branches of their own; every other value takes the overlay path.
     */
    val mode: Int
    val selectionController: SelectionManager
    val content: ComposableLambdaImpl

    constructor(
        content: ComposableLambdaImpl,
        selectionController: SelectionManager,
    ) {
        // The two-argument form always builds the overlay variant.
        this.mode = 2
        this.content = content
        this.selectionController = selectionController
    }

    constructor(
        selectionController: SelectionManager,
        toolbar: ComposableLambdaImpl,
        index: Int,
        mode: Int,
    ) {
        this.mode = mode
        this.selectionController = selectionController
        this.content = toolbar
    }

    /**
     * Returns Unit from every branch; p2 is read only on the overlay path.
     */
    override fun invoke(p1: Any?, p2: Any?): Unit = when (this.mode) {
        0 -> {
            p1 as Composer2
            selectionToolbar(selectionController, content, p1, mixBits(49))
            Unit
        }

        1 -> {
            p1 as Composer2
            TextSelectionStartHandle(selectionController, content, p1, mixBits(49))
            Unit
        }

        else -> {
            p1 as Composer2
            p2 as Int
            // Bit 0 and whether the low two bits differ from 2 go to shouldExecute; when it
            // returns false, the whole group is skipped instead of recomposed.
            if (p1.shouldExecute(p2 and 1, (p2 and 3) != 2)) {
                // The wrapped content is composed first, so the handles are composed after it.
                content.invoke(p1, 0)
                // Both h() and the Boolean held by i must be true; the casts require i to be an
                // ObservableState holding a Boolean.
                val isSelectionActive2 =
                    selectionController.h() && (selectionController.i as ObservableState).value as Boolean
                // A null from g(), or start and end edges that compare equal, counts as collapsed,
                // so no handles are drawn.
                val selectionNotCollapsed = isSelectionActive2 && selectionController.g().let { selection ->
                    if (selection == null) false else selection.start != selection.end
                }
                // Each branch opens and closes its own group under a distinct key, so switching
                // branches yields a different group rather than reusing the other branch's
                // contents.
                if (selectionNotCollapsed) {
                    p1.startGroup(-1736224054)
                    val currentSelection = selectionController.g()
                    // g() is read again here; if it is null now, only an empty group is emitted.
                    if (currentSelection != null) {
                        p1.startGroup(2011629176)
                        p1.startGroup(-1736222526)
                        // Start handle first, end handle second; this order fixes the order in
                        // which remembered values are read and written.
                        for (isStartHandle in listOf(true, false)) {
                            // Each remember step takes the next remembered slot. It builds a new
                            // value when isStartHandle changed or the slot still holds
                            // ComposerEmpty.marker, and otherwise reuses the stored one.
                            val dragObserver = p1.changed(isStartHandle).let { changed ->
                                var observer: Any? = p1.rememberedValue()
                                if (changed || observer === ComposerEmpty.marker) {
                                    observer = SelectionHandleDragListener(isStartHandle, selectionController)
                                    p1.updateRememberedValue(observer)
                                }
                                observer as HandleDragObserver
                            }
                            // The start handle gets HandlePositionLambda with tag 0 and the end
                            // handle with tag 1.
                            val positionProvider = p1.changed(isStartHandle).let { changed ->
                                var provider: Any? = p1.rememberedValue()
                                if (changed || provider === ComposerEmpty.marker) {
                                    provider = if (isStartHandle) HandlePositionLambda(selectionController, 0)
                                    else HandlePositionLambda(selectionController, 1)
                                    p1.updateRememberedValue(provider)
                                }
                                provider as Function0<*>
                            }
                            // Each handle takes the text direction of its own edge of the
                            // selection.
                            val direction: ResolvedTextDirection = if (isStartHandle) currentSelection.start.direction
                            else currentSelection.end.direction
                            // Line height at the handle's offset, read from the latest selection.
                            val anchorCenterXOffset: Float =
                                if (isStartHandle) selectionController.g()?.start?.let { edge ->
                                    selectionController.c(edge)?.let {
                                        // If g() is null, c(edge) returns null or textSource
                                        // yields no layout, the value falls back to 0.0f.
                                        val offset = edge.offset
                                        it.textSource.invoke()?.let { layout -> lineHeightAt(layout, offset) }
                                    }
                                } ?: 0.0f
                                else selectionController.g()?.end?.let { edge ->
                                    selectionController.c(edge)?.let {
                                        val offset = edge.offset
                                        it.textSource.invoke()?.let { layout -> lineHeightAt(layout, offset) }
                                    }
                                } ?: 0.0f
                            val offsetProvider = HandleOffsetProvider(positionProvider)
                            val handlesCrossed = currentSelection.handlesCrossed
                            // Keyed on the drag observer's identity, so a new observer from the
                            // step above also gets a new pointer handler.
                            val pointerHandler = p1.changedInstance(dragObserver).let { changed ->
                                var handler: Any? = p1.rememberedValue()
                                if (changed || handler === ComposerEmpty.marker) {
                                    handler = TextFieldPointerHandler(dragObserver, 0)
                                    p1.updateRememberedValue(handler)
                                }
                                handler as PointerInputEventHandler
                            }
                            DirectionalHighlight(
                                offsetProvider,
                                isStartHandle,
                                direction,
                                handlesCrossed,
                                0L,
                                anchorCenterXOffset,
                                pointerInputWithKey(Modifiers.none, dragObserver, pointerHandler),
                                p1,
                                0,
                            )
                        }
                        // Closes the two groups opened before the loop, innermost first.
                        p1.endGroup(false)
                        p1.endGroup(false)
                    }
                    else {
                        p1.startGroup(2011629175)
                        p1.endGroup(false)
                    }
                    // Closes the group opened when selectionNotCollapsed was true.
                    p1.endGroup(false)
                }
                else {
                    p1.startGroup(2013602667)
                    p1.endGroup(false)
                }
            }
            else {
                // Skips the rest of this group, so neither the content nor the handle code runs.
                p1.skipToGroupEnd()
            }
            Unit
        }
    }
}
