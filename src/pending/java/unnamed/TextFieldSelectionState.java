package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.foundation.text.HandleState;

import kotlin.jvm.functions.Function1;

/**
 * This is selection and drag state for a text field; most flags live in observable state cells
 * rather than plain fields.
 */
public final class TextFieldSelectionState {
    public LayoutResultHolder textLayoutResult;
    public CoordinatesHandle layoutCoordinates;
    public RichText cachedText;
    public FieldTextSource textFieldValue;
    public final RestartScope density;
    public final FocusRequester2 focusRequester;
    public final ResultMapper4 transformState;
    public final MutableState isDragging;
    public final MutableState dragPosition;
    public final MutableState textLayoutCoords;
    public final MutableState handleState;
    public final MutableState showMagnifier;
    public final MutableState showCursor;
    public final MutableState isSelecting;
    public final MutableState showToolbar;
    public boolean isEnabled;
    public final MutableState isHandleVisible;
    public final HandleTracker handleTracker;
    public final MutableState isStartHandleDragging;
    public final MutableState isEndHandleDragging;
    public Function1 onValueChange;
    public final SelectionDragCallback startDragListener;
    public final SelectionDragCallback endDragListener;
    public final SelectionDragCallback cursorDragListener;
    public final DrawPaint scrollState;
    public long lastOffset;
    public final MutableState startHandlePosition;
    public final MutableState endHandlePosition;

    /**
     * It starts with empty text and a zero selection, whatever textFieldValue holds.
     */
    public TextFieldSelectionState(FieldTextSource textFieldValue, RestartScope density, FocusRequester2 focusRequester) {
        this.textFieldValue = textFieldValue;
        this.density = density;
        this.focusRequester = focusRequester;
        ResultMapper4 resultMapper4 = new ResultMapper4();
        RichText text = AnnotatedStringUtils.EMPTY;
        long range = SelectionRange.ZERO;
        EditorValue editorValue = new EditorValue(text, range, null);
        resultMapper4.currentValue = editorValue;
        // The buffer is built from the same text and selection as currentValue, so both start out
        // in agreement.
        resultMapper4.buffer = new EditBuffer(text, editorValue.selection);
        this.transformState = resultMapper4;
        Boolean bool = Boolean.FALSE;
        this.isDragging = SnapshotStateKt.mutableStateOf(bool, SnapshotStateKt.structuralEqualityPolicy());
        this.dragPosition = SnapshotStateKt.mutableStateOf(new DpValue(0.0f), SnapshotStateKt.structuralEqualityPolicy());
        this.textLayoutCoords = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.handleState = SnapshotStateKt.mutableStateOf(HandleState.None, SnapshotStateKt.structuralEqualityPolicy());
        this.showMagnifier = SnapshotStateKt.mutableStateOf(bool, SnapshotStateKt.structuralEqualityPolicy());
        this.showCursor = SnapshotStateKt.mutableStateOf(bool, SnapshotStateKt.structuralEqualityPolicy());
        this.isSelecting = SnapshotStateKt.mutableStateOf(bool, SnapshotStateKt.structuralEqualityPolicy());
        this.showToolbar = SnapshotStateKt.mutableStateOf(bool, SnapshotStateKt.structuralEqualityPolicy());
        // isEnabled is a plain field, unlike the state cells around it.
        this.isEnabled = true;
        // Handle visibility is the only flag that starts true; the dragging, selecting and showing
        // flags all start false.
        this.isHandleVisible = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
        this.handleTracker = new HandleTracker(focusRequester);
        this.isStartHandleDragging = SnapshotStateKt.mutableStateOf(bool, SnapshotStateKt.structuralEqualityPolicy());
        this.isEndHandleDragging = SnapshotStateKt.mutableStateOf(bool, SnapshotStateKt.structuralEqualityPolicy());
        this.onValueChange = new ConfigDispatcher(27);
        // The three listeners differ only by their tag, 1, 2 or 3; each tag must stay unique.
        this.startDragListener = new SelectionDragCallback(this, 1);
        this.endDragListener = new SelectionDragCallback(this, 2);
        this.cursorDragListener = new SelectionDragCallback(this, 3);
        this.scrollState = PaintFactory.create();
        this.lastOffset = OffsetValues.DEFAULT;
        // Both handle positions start at SelectionRange.ZERO, the same range as the initial
        // selection.
        this.startHandlePosition = SnapshotStateKt.mutableStateOf(new SelectionRange(range), SnapshotStateKt.structuralEqualityPolicy());
        this.endHandlePosition = SnapshotStateKt.mutableStateOf(new SelectionRange(range), SnapshotStateKt.structuralEqualityPolicy());
    }

    public final HandleState getHandleState() {
        // This cast assumes every MutableState here is a StateCell; any other type throws
        // ClassCastException.
        return (HandleState) ((StateCell) this.handleState).getValue();
    }

    public final boolean isDragActive() {
        return (Boolean) ((StateCell) this.isDragging).getValue();
    }

    // only coordinates that are still attached are handed out
    public final CoordinatesHandle getAttachedCoordinates() {
        CoordinatesHandle coordinates = this.layoutCoordinates;
        if (coordinates != null && coordinates.isAttached()) {
            return coordinates;
        }
        return null;
    }

    public final LayoutCoordsInfo getTextLayoutCoords() {
        return (LayoutCoordsInfo) ((StateCell) this.textLayoutCoords).getValue();
    }

    /**
     * The caller passes the packed long, and it is stored wrapped in a new SelectionRange.
     */
    public final void setEndHandlePosition(long j) {
        SelectionRange selectionRange = new SelectionRange(j);
        ((StateCell) this.endHandlePosition).setValue(selectionRange);
    }

    public final void setStartHandlePosition(long j) {
        SelectionRange selectionRange = new SelectionRange(j);
        ((StateCell) this.startHandlePosition).setValue(selectionRange);
    }
}
