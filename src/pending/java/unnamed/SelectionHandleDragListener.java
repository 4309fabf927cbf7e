/*
 * Routes drag events for one selection handle, start or end as isStart says, to the i or j state
 * object set by whichever constructor was used. onDragStart (for j) or onDrag (for i) sets a drag
 * origin and resets an accumulated offset. onDragDelta then adds each movement to that offset and
 * works from origin plus offset. onDragEnd, onHandlesHidden and onCancel clear the dragging handle
 * and position. All state lives in the target's mutable fields, so the sums start fresh only when
 * a setting-up call comes first.
 */
package unnamed;

import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.selection.i;

public final class SelectionHandleDragListener implements SelectionDragListener {
  public final boolean isStart;
  public final Object target;
  // 0 drives an i selection manager, 1 a j selection manager.
  public final int mode;

  /**
   * Both constructors store the target as Object, and mode records which cast each callback later
   * applies.
   */
  public SelectionHandleDragListener(androidx.compose.foundation.text.selection.j target, boolean isStart) {
    mode = 1;
    this.target = target;
    this.isStart = isStart;
  }

  public SelectionHandleDragListener(boolean isStart, i target) {
    mode = 0;
    this.isStart = isStart;
    this.target = target;
  }

  private final void clearDragState() {

  }

  private final void onDragUpdate(long position, SelectionAdjuster selectionMode) {

  }

  @Override
  public final void onHandlesHidden() {
    // This does the same as onDragEnd in both modes, so hiding the handles ends a drag the same
    // way; change the two together.
    Object target = this.target;
    switch (mode) {
      case 0:
        {
          i state = (i) target;
          state.x = true;
          state.p();
          ((MutableState2) state.r).setValue(null);
          ((MutableState2) state.s).setValue(null);
        }
        break;
      case 1:
        {
          androidx.compose.foundation.text.selection.j state = (androidx.compose.foundation.text.selection.j) target;
          ((MutableState2) state.q).setValue(null);
          ((MutableState2) state.r).setValue(null);
          state.u(true);
        }
        break;
      default:
        break;
    }
  }

  /**
   * Only i mode reacts here; in j mode a drag position is ignored.
   */
  @Override
  public final void onDrag(long position, SelectionAdjuster selectionMode) {
    switch (mode) {
      case 0: {
        i state = (i) this.target;

        LegacyHandleData handleState = state.f();
        // Without handle data there is nothing to move, so the call returns before the selectable
        // lookup.
        if (handleState == null) {
          return;
        }

        Selection2 selection = state.g();
        boolean adjustedWord = this.isStart;
        OffsetPosition handlePosition = adjustedWord ? selection.start : selection.end;
        // The selectable for the dragged end is looked up by id; a missing entry, or missing
        // layout coordinates, throws instead of returning quietly.
        Object selectable = state.a.c.b(handlePosition.selectableId);
        if (selectable == null) {
          Preconditions5.throwIllegalState("SelectionRegistrar should contain the current selection's selectableIds");
          ResponseHandler.throwKotlinNothing();
          return;
        }

        TextOffsetResolver textOffsetResolver = (TextOffsetResolver) selectable;
        VectorNode layoutCoordinates = textOffsetResolver.layout();
        if (layoutCoordinates == null) {
          Preconditions5.throwIllegalState("Current selectable should have layout coordinates.");
          ResponseHandler.throwKotlinNothing();
          return;
        }
        long handlePos = textOffsetResolver.selectionOffset(selection, adjustedWord);

        // Skip an unspecified offset.
        if ((9223372034707292159L & handlePos) != 9205357640488583168L) {
          // The offset is shifted by decrementY and mapped through k().t with the selectable's
          // layout, which gives the origin stored in n. o, the running total that onDragDelta adds
          // to, restarts at zero.
          long handlePosNoY = SelectionHandles.decrementY(handlePos);
          long rawDragPosition = state.k().t(layoutCoordinates, handlePosNoY);
          ((MutableState2) state.n).setValue(new Offset(rawDragPosition));
          ((MutableState2) state.o).setValue(new Offset(0L));
        }
        break;
      }
      default:
        break;
    }
  }

  @Override
  public final void onDragStart() {
    Object target = this.target;
    boolean isStart = this.isStart;
    switch (mode) {
      case 0:
        {
          i state = (i) target;

          // The handle's stored position in p (start) or q (end) must exist, and so must the
          // selection, its selectable and its layout; any null ends the call with no state change.
          Offset handlePosition = isStart ? (Offset) ((MutableState2) state.p).getValue() : (Offset) ((MutableState2) state.q).getValue();
          if (handlePosition == null) {
            return;
          }

          Selection2 selection = state.g();
          if (selection == null) {
            return;
          }

          TextOffsetResolver textOffsetResolver = state.c(isStart ? selection.start : selection.end);
          if (textOffsetResolver == null) {
            return;
          }

          VectorNode layoutCoordinates = textOffsetResolver.layout();
          if (layoutCoordinates == null) {
            return;
          }

          long handlePos = textOffsetResolver.selectionOffset(selection, isStart);

          // Skip an unspecified offset.
          if ((handlePos & 9223372034707292159L) != 9205357640488583168L) {
            long pos =
                state.k().t(layoutCoordinates, SelectionHandles.decrementY(handlePos));
            ((MutableState2) state.s).setValue(new Offset(pos));

            ((MutableState2) state.r).setValue(isStart ? Handle.SelectionStart : Handle.SelectionEnd);
            state.x = false;
            state.p();
          }
        }
        break;
      case 1:
        {
          androidx.compose.foundation.text.selection.j state = (androidx.compose.foundation.text.selection.j) target;
          ((MutableState2) state.q).setValue(isStart ? Handle.SelectionStart : Handle.SelectionEnd);
          // j mode takes the handle offset from m(isStart), shifts it with decrementY and
          // translates it through d's layout coordinates; without d or a layout, nothing changes.
          long onScreenOffset = SelectionHandles.decrementY(state.m(isStart));
          if (state.d != null) {
            TextLayoutProxy layoutCoordinates = state.d.getLayoutCoordinates();
            if (layoutCoordinates != null) {
              long pos = layoutCoordinates.translatePosition(onScreenOffset);

              // onDragDelta computes positions as n + p, so resetting p here makes the first delta
              // start from this origin.
              state.n = pos;
              ((MutableState2) state.r).setValue(new Offset(pos));
              state.p = 0L;
              state.s = -1;
              if (state.d != null) {
                ((MutableState2) state.d.isHandleVisible).setValue(Boolean.TRUE);
              }
              state.u(false);
            }
          }
        }
        break;
      default:
        break;
    }
  }

  @Override
  public final void onDragEnd() {
    Object state = this.target;
    switch (mode) {
      case 0:
        {
          i state2 = (i) state;
          state2.x = true;
          state2.p();
          ((MutableState2) state2.r).setValue(null);
          ((MutableState2) state2.s).setValue(null);
        }
        break;
      case 1:
        {
          androidx.compose.foundation.text.selection.j state2 = (androidx.compose.foundation.text.selection.j) state;
          ((MutableState2) state2.q).setValue(null);
          ((MutableState2) state2.r).setValue(null);
          state2.u(true);
        }
        break;
      default:
        break;
    }
  }

  @Override
  public final void onDragDelta(long size) {
    Object state = this.target;
    switch (mode) {
      case 0:
        {
          i state2 = (i) state;
          ValueSetter dragBeginState = state2.n;
          ValueSetter dragTotalDistanceState = state2.o;

          LegacyHandleData handleState = state2.f();
          if (handleState == null) {
            return;
          }

          ((MutableState2) dragTotalDistanceState).setValue(new Offset(Offset.plus(((Offset) ((MutableState2) dragTotalDistanceState).getValue()).packedValue, size)));
          // The new position is origin n plus the total just updated; for example, origin (10,
          // 20), earlier total (5, 0) and delta (3, 1) give (18, 21).
          long newDragPosition = Offset.plus(((Offset) ((MutableState2) dragBeginState).getValue()).packedValue, ((Offset) ((MutableState2) dragTotalDistanceState).getValue()).packedValue);

          // When o(...) returns true for the new and old positions, the origin moves to the new
          // position and the total returns to zero, so later deltas count from there.
          if (state2.o(newDragPosition, ((Offset) ((MutableState2) state2.n).getValue()).packedValue, isStart, UniversalAdapter.SIZE_EXTRA)) {

            ((MutableState2) dragBeginState).setValue(new Offset(newDragPosition));
            ((MutableState2) dragTotalDistanceState).setValue(new Offset(0L));
          }
        }
        break;
      case 1:
        {
          androidx.compose.foundation.text.selection.j state2 = (androidx.compose.foundation.text.selection.j) state;
          // The delta is added into p, and origin plus p is published in r; this is the same sum
          // rule as the i branch, but without re-basing.
          state2.p = Offset.plus(state2.p, size);
          long pos = Offset.plus(state2.n, state2.p);
          Offset textLayoutOffset = new Offset(pos);
          ((MutableState2) state2.r).setValue(textLayoutOffset);

          TextFieldValue fieldValue = state2.o();
          long offset = state2.j().packedValue;
          // j.c gets the current field value, the offset from j() and isStart; u(false) follows,
          // as in onDragStart.
          androidx.compose.foundation.text.selection.j.c(state2, fieldValue, offset, false, isStart, UniversalAdapter.SIZE_EXTRA, true, new IntLambda(9));
          state2.u(false);
        }
        break;
      default:
        break;
    }


  }

  @Override
  public final void onCancel() {
    Object state = this.target;
    // Only i mode resets on cancel; a j state keeps q and r until onDragEnd or onHandlesHidden.
    switch (mode) {
      case 0:
        {
          i state2 = (i) state;

          state2.x = true;
          state2.p();
          ((MutableState2) state2.r).setValue(null);
          ((MutableState2) state2.s).setValue(null);
        }
        break;
      default:
        break;
    }


  }
}
