/*
 * Selection state for a Compose text field. It holds the current text source, layout result and
 * coordinates, plus state cells for dragging, handle state, magnifier, cursor, toolbar, handle
 * visibility and the start and end handle positions. The constructor seeds every cell and wires
 * three drag callbacks back to this object. The getters and setters cast each MutableState2 to
 * StateCell to read or write it, so every such field must hold a StateCell.
 */
package unnamed;

import androidx.compose.foundation.text.HandleState;

import kotlin.jvm.functions.Function1;

public final class TextFieldSelectionState {
    public LayoutResultHolder textLayoutResult;
    public CoordinatesHandle layoutCoordinates;
    public RichText cachedText;
    public FieldTextSource textFieldValue;
    public final RestartScope density;
    public final FocusRequester2 focusRequester;
    public final ResultMapper4 transformState;
    public final MutableState2 isDragging;
    public final MutableState2 dragPosition;
    public final MutableState2 textLayoutCoords;
    public final MutableState2 handleState;
    public final MutableState2 showMagnifier;
    public final MutableState2 showCursor;
    public final MutableState2 isSelecting;
    public final MutableState2 showToolbar;
    public boolean isEnabled;
    public final MutableState2 isHandleVisible;
    public final HandleTracker handleTracker;
    public final MutableState2 isStartHandleDragging;
    public final MutableState2 isEndHandleDragging;
    public Function1 onValueChange;
    public final SelectionDragCallback startDragListener;
    public final SelectionDragCallback endDragListener;
    public final SelectionDragCallback cursorDragListener;
    public final DrawPaint scrollState;
    public long lastOffset;
    public final MutableState2 startHandlePosition;
    public final MutableState2 endHandlePosition;

    public TextFieldSelectionState(FieldTextSource textFieldValue, RestartScope density, FocusRequester2 focusRequester) {
        this.textFieldValue = textFieldValue;
        this.density = density;
        this.focusRequester = focusRequester;
        // The transform state starts on empty text with a zero selection; its edit buffer is built
        // from that same text and that value's selection, so the two agree from the start.
        ResultMapper4 resultMapper4 = new ResultMapper4();
        RichText text = AnnotatedStringUtils.EMPTY;
        long range = SelectionRange.ZERO;
        EditorValue editorValue = new EditorValue(text, range, null);
        resultMapper4.currentValue = editorValue;
        resultMapper4.buffer = new EditBuffer(text, editorValue.selection);
        this.transformState = resultMapper4;
        Boolean bool = Boolean.FALSE;
        // Every flag cell starts false through androidx.compose.runtime.f.j, except
        // isHandleVisible, which starts true; textLayoutCoords starts null and handleState starts
        // None.
        this.isDragging = androidx.compose.runtime.f.j(bool);
        this.dragPosition = androidx.compose.runtime.f.j(new DpValue(0.0f));
        this.textLayoutCoords = androidx.compose.runtime.f.j(null);
        this.handleState = androidx.compose.runtime.f.j(HandleState.None);
        this.showMagnifier = androidx.compose.runtime.f.j(bool);
        this.showCursor = androidx.compose.runtime.f.j(bool);
        this.isSelecting = androidx.compose.runtime.f.j(bool);
        this.showToolbar = androidx.compose.runtime.f.j(bool);
        this.isEnabled = true;
        this.isHandleVisible = androidx.compose.runtime.f.j(Boolean.TRUE);
        this.handleTracker = new HandleTracker(focusRequester);
        this.isStartHandleDragging = androidx.compose.runtime.f.j(bool);
        this.isEndHandleDragging = androidx.compose.runtime.f.j(bool);
        // onValueChange is a mutable field, so callers can replace this default callback.
        this.onValueChange = new ConfigDispatcher(27);
        // The three callbacks share this state and differ only in the int they are built with, 1,
        // 2 or 3.
        this.startDragListener = new SelectionDragCallback(this, 1);
        this.endDragListener = new SelectionDragCallback(this, 2);
        this.cursorDragListener = new SelectionDragCallback(this, 3);
        this.scrollState = PaintFactory.create();
        this.lastOffset = OffsetValues.DEFAULT;
        // Both handle positions start at SelectionRange.ZERO, the same range as the empty initial
        // value, each boxed in its own SelectionRange.
        this.startHandlePosition = androidx.compose.runtime.f.j(new SelectionRange(range));
        this.endHandlePosition = androidx.compose.runtime.f.j(new SelectionRange(range));
    }

    public final HandleState getHandleState() {
        return (HandleState) ((StateCell) this.handleState).getValue();
    }

    /**
     * Auto-unboxing of the cell's Boolean throws if the cell ever holds null.
     */
    public final boolean isDragActive() {
        return (Boolean) ((StateCell) this.isDragging).getValue();
    }

    // only coordinates that are still attached are handed out
    public final CoordinatesHandle getAttachedCoordinates() {
        // Reads the field once, so the null check and isAttached apply to the same object.
        CoordinatesHandle coordinates = this.layoutCoordinates;
        if (coordinates != null && coordinates.isAttached()) {
            return coordinates;
        }
        return null;
    }

    /**
     * Null until something stores coordinates, as seeded in the constructor.
     */
    public final LayoutCoordsInfo getTextLayoutCoords() {
        return (LayoutCoordsInfo) ((StateCell) this.textLayoutCoords).getValue();
    }

    /**
     * Boxes the packed long into a new SelectionRange before storing, because the cell holds
     * SelectionRange objects rather than raw longs.
     */
    public final void setEndHandlePosition(long j) {
        SelectionRange selectionRange = new SelectionRange(j);
        ((StateCell) this.endHandlePosition).setValue(selectionRange);
    }

    /**
     * Same as setEndHandlePosition, for the start handle.
     */
    public final void setStartHandlePosition(long j) {
        SelectionRange selectionRange = new SelectionRange(j);
        ((StateCell) this.startHandlePosition).setValue(selectionRange);
    }
}
