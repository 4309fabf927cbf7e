/*
 * Function1 callback that takes an Offset and applies it to a shared TextFieldSelectionState. When
 * isDragging() is false it requests focus through focusManager. When it is true and isEnabled is
 * false, it calls confirm() on the state's focusRequester, if one is set. Then, while dragging
 * with isSelecting set, it either places a collapsed cursor at the text position under the offset
 * or, if the handle is already in Selection, passes the offset to dragHandler.g. It always returns
 * Unit.
 */
package unnamed;

import androidx.compose.foundation.text.HandleState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextSelectionHandleListener implements Function1 {
    public final TextFieldSelectionState selectionState;
    public final ComposeModifier2 focusManager;
    public final boolean isEnabled;
    public final boolean isSelecting;
    public final androidx.compose.foundation.text.selection.j dragHandler;
    public final IndexMapper offsetMapper;

    public TextSelectionHandleListener(TextFieldSelectionState textFieldSelectionState, ComposeModifier2 composeModifier2, boolean isEnabled, boolean isSelecting, androidx.compose.foundation.text.selection.j jVar, IndexMapper indexMapper) {
        this.selectionState = textFieldSelectionState;
        this.focusManager = composeModifier2;
        this.isEnabled = isEnabled;
        this.isSelecting = isSelecting;
        this.dragHandler = jVar;
        this.offsetMapper = indexMapper;
    }

    @Override
    public final Object invoke(Object obj) {
        OnConfirmListener onConfirmListener;
        Offset offset = (Offset) obj;
        TextFieldSelectionState textFieldSelectionState = this.selectionState;
        if (!textFieldSelectionState.isDragging()) {
            ComposeModifier2.requestFocus(this.focusManager);
        } else if (!this.isEnabled && (onConfirmListener = textFieldSelectionState.focusRequester) != null) {
            ((OnConfirmListenerImpl) onConfirmListener).confirm();
        }
        if (textFieldSelectionState.isDragging() && this.isSelecting) {
            // Any handle state other than Selection takes the cursor-placing path.
            if (textFieldSelectionState.getHandleState() != HandleState.Selection) {
                SelectionMapper22 selectionMapper22 = textFieldSelectionState.getLayoutCoordinates();
                // Without layout coordinates this event changes no selection.
                if (selectionMapper22 != null) {
                    long j = offset.packedValue;
                    ResultMapper4 resultMapper4 = textFieldSelectionState.transformState;
                    SelectionStateCallback selectionStateCallback = textFieldSelectionState.startDragListener;
                    // The position is resolved through the layout, then mapped by offsetMapper;
                    // packRange(m, m) makes an empty range, so a point that maps to 3 yields range
                    // (3, 3), a cursor.
                    int mappedOffset = this.offsetMapper.toOffset(selectionMapper22.getOffsetForPosition(j, true));
                    selectionStateCallback.invoke(TextFieldValue.copy(resultMapper4.currentValue, null, AppUiUtils.packRange(mappedOffset, mappedOffset), 5));
                    // The handle becomes Cursor only for non-empty text; with empty text the
                    // handle state is left as it was.
                    if (textFieldSelectionState.textDelegate.annotatedString.text.length() > 0) {
                        HandleState handleState = HandleState.Cursor;
                        ((MutableState2) textFieldSelectionState.handleState).setValue(handleState);
                    }
                }
            } else {
                this.dragHandler.g(offset);
            }
        }
        return Unit.INSTANCE;
    }
}
