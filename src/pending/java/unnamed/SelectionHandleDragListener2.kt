/*
 * Records each new set of layout coordinates on textLayoutState, and also as innerCoordinates when
 * a layout holder exists. If isMousePressed is false, it stops there. Otherwise it rewrites the
 * handle flags according to handleState, calls c.g, and may then forward the fresh text layout to
 * the input service of the current endDragListener session.
 */
package unnamed

import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.c
import androidx.compose.foundation.text.selection.j

/** Updates the text field state whenever its layout coordinates change. */
class SelectionHandleDragListener2(
    private val textLayoutState: TextFieldSelectionState,
    private val isMousePressed: Boolean,
    private val focusRequester: FocusState,
    private val selectionRegistrar: j,
    private val textFieldValue: TextFieldValue,
    private val hapticFeedBack: IndexMapper?
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        textLayoutState.layoutHandle  = coordinates
        textLayoutState.layoutCoordinates?.run {
            innerCoordinates = coordinates
        }
        if (!isMousePressed) return
        if (textLayoutState.handleState == HandleState.Selection) {
            // p is called when showMagnifier is off or focusRequester is not focused, and s is
            // called only when both hold.
            if (!textLayoutState.showMagnifier.value || !focusRequester.isFocused) {
                selectionRegistrar.p()
            } else {
                selectionRegistrar.s()
            }
            // Each anchor is checked separately: the start result is stored in showCursor and the
            // end result in isEndHandleDragging.
            val startPosition = AppUtils3.isSelectionAnchorVisible(
                selectionRegistrar = selectionRegistrar, isStartHandle = true
            )
            textLayoutState.showCursor .value = startPosition
            val endPosition = AppUtils3.isSelectionAnchorVisible(
                selectionRegistrar = selectionRegistrar, isStartHandle = false
            )
            textLayoutState.isEndHandleDragging.value = endPosition
            textLayoutState.isStartHandleDragging.value =
                TextSelectionRange.isCollapsed(textFieldValue.selection)
        } else if (textLayoutState.handleState == HandleState.Cursor) {

            // Check if current cursor position is visible or not.
            val cursorPosition = AppUtils3.isSelectionAnchorVisible(
                selectionRegistrar = selectionRegistrar, isStartHandle = true,

                )
            // In cursor mode only isStartHandleDragging is updated, from the start anchor, and the
            // other flags keep their earlier values.
            textLayoutState.isStartHandleDragging.value = cursorPosition
        }
        // Runs for every handleState, including states matched by neither branch, and only after
        // the flags above are written.
        c.g(textLayoutState, textFieldValue, hapticFeedBack)
        textLayoutState.layoutCoordinates?.let { state ->
            val session = textLayoutState.endDragListener
            // Forwarding needs a session, focus, an attached inner layout and a decoration box; if
            // any one is missing, the forwarding is skipped silently.
            if (session != null && textLayoutState.hasFocus) {
                val innerCoordinates = state.innerCoordinates
                if (innerCoordinates != null && innerCoordinates.isAttached) {
                    val decorationBoxCoordinates = state.decorationBoxCoordinates
                    if (decorationBoxCoordinates != null) {
                        val layoutResult = state.layoutResult
                        // innerBounds is in window space, while decorationBounds is the unclipped
                        // decoration box measured in the local space of the inner coordinates.
                        val innerBounds = boundsInWindow(innerCoordinates)
                        val decorationBounds =
                            innerCoordinates.localBoundingBoxOf(decorationBoxCoordinates, false)
                        // Only the session that is still the current one gets the new layout
                        if (session.owner.currentSession.get() == session) {
                            // The lambda fills the given matrix with the local-to-screen transform
                            // of the inner layout at the time it is called, so later calls see the
                            // current positions.
                            session.inputService.updateTextLayoutResult(
                                textFieldValue,
                                hapticFeedBack,
                                layoutResult,
                                { matrix -> innerCoordinates.transformToScreen(matrix) },
                                innerBounds,
                                decorationBounds
                            )
                        }
                    }
                }
            }
        }
    }
}
