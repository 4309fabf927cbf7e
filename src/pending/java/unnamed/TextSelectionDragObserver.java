/*
 * Turns drag gestures on a text field into selection changes on a selection manager. onDragStart
 * records the start point and an initial range, and onDrag adds each delta to a running offset and
 * recomputes the range. finishDrag, reached from both stop and cancel, clears drag state and sets
 * handle visibility. Between these calls the observer keeps the last range, whether the drag
 * changed it, and the adjuster for range steps.
 */
package unnamed;

import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.HandleState;

public final class TextSelectionDragObserver implements SelectionDragListener {
  /**
   * Range from the latest drag step; if set, finishDrag uses it to decide between cursor and
   * selection state.
   */
  public TextRange previousSelection;
  
  public final androidx.compose.foundation.text.selection.j selectionManager;
  
  /**
   * Stays true until a drag moves the range or starts outside the text; while it is true,
   * finishDrag passes manager.o to j.b.
   */
  public boolean shouldCollapse;
  
  public SelectionAdjuster directionProvider;
  
  public TextSelectionDragObserver(androidx.compose.foundation.text.selection.j selectionManager) {
    this.selectionManager = selectionManager;
    this.shouldCollapse = true;
    this.directionProvider = UniversalAdapter.SIZE_SMALL;
  }
  
  @Override
  public final void onDragStop() {
    finishDrag();
  }
  
  @Override
  public final void onDragStart(long paramLong, SelectionAdjuster directionProvider) {
    androidx.compose.foundation.text.selection.j manager = this.selectionManager;
    ValueSetter valueSetter = manager.q;
    // Acts only when manager.l() holds and no handle is marked as dragged; setting SelectionEnd
    // marks one until finishDrag clears it.
    if (manager.l() && (Handle) ((MutableState) valueSetter).getValue() == null) {
      ((MutableState) valueSetter).setValue(Handle.SelectionEnd);
      manager.s = -1;
      this.shouldCollapse = true;
      this.directionProvider = directionProvider;
      manager.p();
      TextFieldSelectionState selectionState = manager.d;
      TextLayoutResult textLayoutResult;
      if (selectionState != null && (textLayoutResult = selectionState.getLayoutResult()) != null
          && textLayoutResult.containsPosition(paramLong)) {
        // With empty text it returns here, after the handle mark and the new adjuster are set but
        // before the start position is stored.
        if (manager.o().annotatedString.text.length() == 0)
          return; 
        manager.h(false);
        // The current value is copied with its selection reset to TextRange.ZERO, and the packed
        // range returned is kept both as manager.o and as previousSelection.
        long range = androidx.compose.foundation.text.selection.j.c(manager,
            TextFieldValue.copy(manager.o(), null, TextRange.ZERO, 5), paramLong, true, false,
            this.directionProvider, true, new AdjustmentCallback(0));
        manager.o = new TextRange(range);
        this.previousSelection = new TextRange(range);
      } else {
        // Drag started outside the text: place the cursor at the nearest offset
        TextFieldSelectionState selectionState2 = manager.d;
        if (selectionState2 != null) {
          TextLayoutResult layoutResult = selectionState2.getLayoutResult();
          if (layoutResult != null) {
            int offset = layoutResult.offsetForPosition(paramLong, true);
            int originalOffset = manager.b.mapOffset(offset);
            TextFieldValue textFieldValue = androidx.compose.foundation.text.selection.j.e(manager.o().annotatedString,
                RangePacking.pack(originalOffset, originalOffset));
            manager.h(false);
            SelectionCallback2 selectionCallback2 = manager.j;
            if (selectionCallback2 != null)
              ((FeedbackPerformer) selectionCallback2).perform(0); 
            manager.c.invoke(textFieldValue);
            long selection = textFieldValue.selection;
            manager.v = new TextRange(selection);
          } 
        } 
        // A drag begun outside the text leaves manager.o unset and makes finishDrag skip j.b.
        this.shouldCollapse = false;
      } 
      manager.r(HandleState.None);
      // The drag start goes into manager.n and the summed deltas, reset here, into manager.p;
      // onDrag adds the two to get the current position.
      manager.n = paramLong;
      Offset offset = new Offset(paramLong);
      ((MutableState) manager.r).setValue(offset);
      manager.p = 0L;
    } 
  }
  
  @Override
  public final void onPress() {}
  
  @Override
  public final void onRelease() {}
  
  @Override
  public final void onDrag(long paramLong) {
    androidx.compose.foundation.text.selection.j manager = this.selectionManager;
    if (manager.l() && manager.o().annotatedString.text.length() != 0) {
      manager.p = Offset.plus(manager.p, paramLong);
      TextFieldSelectionState selectionState = manager.d;
      if (selectionState != null) {
        TextLayoutResult textLayoutResult = selectionState.getLayoutResult();
        if (textLayoutResult != null) {
          // Start (10, 5) after deltas (3, 0) and (2, 1) gives a current position of (15, 6).
          long l2 = Offset.plus(manager.n, manager.p);
          Offset offset = new Offset(l2);
          ((MutableState) manager.r).setValue(offset);
          long range;
          adjust: {
            // With no stored range and the position from manager.j() outside the layout, the
            // adjuster depends on whether the start and current positions map to the same offset:
            // the same offset gives SIZE_SMALL, different offsets give SIZE_MEDIUM.
            if (manager.o == null) {
              Offset current = manager.j();
              current.getClass();
              if (!textLayoutResult.containsPosition(current.packedValue)) {
                int startOffset = manager.b.mapOffset(textLayoutResult.offsetForPosition(manager.n, true));
                IndexMapper indexMapper = manager.b;
                Offset current2 = manager.j();
                current2.getClass();
                SelectionAdjuster selectionAdjuster =
                    startOffset == indexMapper.mapOffset(textLayoutResult.offsetForPosition(current2.packedValue, true))
                        ? UniversalAdapter.SIZE_SMALL : UniversalAdapter.SIZE_MEDIUM;
                TextFieldValue textFieldValue = manager.o();
                Offset current3 = manager.j();
                current3.getClass();
                range = androidx.compose.foundation.text.selection.j.c(manager, textFieldValue, current3.packedValue,
                    false, false, selectionAdjuster, true, new AdjustmentCallback(9));
                break adjust;
              } 
            } 
            TextRange selection = manager.o;
            // The high 32 bits of a packed range are its start, so a range packed from start 3 and
            // end 7 yields 3.
            int start = selection != null ? (int) (selection.packed >> 32) : textLayoutResult.offsetForPosition(manager.n, false);
            Offset current = manager.j();
            current.getClass();
            int end = textLayoutResult.offsetForPosition(current.packedValue, false);
            // Without a stored range, a drag still on the start offset changes nothing and skips
            // manager.u(false).
            if (manager.o == null && start == end)
              return; 
            TextFieldValue textFieldValue = manager.o();
            Offset current2 = manager.j();
            current2.getClass();
            range = androidx.compose.foundation.text.selection.j.c(manager, textFieldValue, current2.packedValue,
                false, false, this.directionProvider, true, new AdjustmentCallback(9));
          }
          this.previousSelection = new TextRange(range);
          // Any step whose range differs from manager.o stops finishDrag from calling j.b.
          if (!TextRange.matches(range, manager.o))
            this.shouldCollapse = false; 
        } 
      } 
      manager.u(false);
    } 
  }
  
  public final void finishDrag() {
    androidx.compose.foundation.text.selection.j manager = this.selectionManager;
    ((MutableState) manager.q).setValue(null);
    ((MutableState) manager.r).setValue(null);
    this.directionProvider = UniversalAdapter.SIZE_SMALL;
    manager.u(true);
    TextRange textRange = this.previousSelection;
    // previousSelection is cleared here, so a later drag that never sets it uses the current selection.
    this.previousSelection = null;
    // Uses the last drag range if one was computed, else the field's current selection.
    boolean bool = TextRange.isCollapsed(textRange != null ? textRange.packed : manager.o().selection);
    manager.r(bool ? HandleState.Cursor : HandleState.Selection);
    TextFieldSelectionState textFieldSelectionState = manager.d;
    if (textFieldSelectionState != null) {
      // Start and end handles show only for a non-collapsed range and the cursor handle only for a
      // collapsed one; each also needs SelectionHandles.isHandleVisible.
      boolean visible = !bool && SelectionHandles.isHandleVisible(manager, true);
      ValueSetter startHandleVisible = textFieldSelectionState.startHandleVisible;
      Boolean bool3 = visible;
      ((MutableState) startHandleVisible).setValue(bool3);
    } 
    textFieldSelectionState = manager.d;
    if (textFieldSelectionState != null) {
      boolean visible = !bool && SelectionHandles.isHandleVisible(manager, false);
      ValueSetter endHandleVisible = textFieldSelectionState.endHandleVisible;
      Boolean bool3 = visible;
      ((MutableState) endHandleVisible).setValue(bool3);
    } 
    textFieldSelectionState = manager.d;
    if (textFieldSelectionState != null) {
      boolean visible = bool && SelectionHandles.isHandleVisible(manager, true);
      ValueSetter cursorHandleVisible = textFieldSelectionState.cursorHandleVisible;
      Boolean bool3 = visible;
      ((MutableState) cursorHandleVisible).setValue(bool3);
    } 
    if (this.shouldCollapse)
      androidx.compose.foundation.text.selection.j.b(manager, manager.o); 
    // Cleared so that the next onDrag sees no stored range until onDragStart sets one.
    manager.o = null;
  }
  
  @Override
  public final void onCancel() {
    finishDrag();
  }
}
