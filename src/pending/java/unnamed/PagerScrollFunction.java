/*
 * Implements two functions over one pager, chosen by mode. Mode 0 takes a Float pixel delta,
 * rounds it to whole pixels clamped to the pager's bounds and updates the direction flags. It then
 * either shifts the measured layout in place or moves the page offset and asks for a remeasure,
 * and returns the consumed amount. Any other mode hands pager.e to a PagerStateReceiver inside a
 * snapshot that is made current around the call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

public final class   PagerScrollFunction implements Function1 {

    /**
     * 0 selects the scroll handler; every other value selects the receiver call.
     */
    public final int   mode;
    public final androidx.compose.foundation.pager.d   pager;
    
    public   PagerScrollFunction(androidx.compose.foundation.pager.d   p, int   modeArg) {
        mode = modeArg;
        pager = p;
    }
    
    @Override
    public final Object   invoke(Object   paramObj) {
        switch (mode) {
            case 0: {
                final Float   boxedDelta = (Float) paramObj;
                final Number   deltaNumber = boxedDelta;
                float   delta = boxedDelta;
                final long   currentScrollOffset = CollectionInserter.currentScrollOffset(pager);
                // Adds the remainder kept in pager.i and rounds: i=0.3 with delta=1.4 gives 1.7,
                // which rounds to 2 and leaves -0.3 for the next call.
                final float   scrolledOffsetPx = pager.i + delta;
                final long   roundedOffset = MathKt.roundToLong(scrolledOffsetPx);
                // keep the sub-pixel remainder for the next scroll step
                pager.i = scrolledOffsetPx - roundedOffset;

                // A delta under 0.0001 in magnitude is returned unchanged, after the remainder
                // above has already been updated.
                if (!(Math.abs(delta) < 0.0001F)) {
                    final long   rawTarget = currentScrollOffset + roundedOffset;
                    // Clamps to the range pager.h to pager.g: offset 100, rounded 30 and bounds
                    // 0..120 give target 120, consumed 20 and wasTrimmed true.
                    final long   clampedTarget = RangesKt.coerceIn(rawTarget, pager.h, pager.g);
                    final boolean   wasTrimmed = rawTarget != clampedTarget;
                    final long   consumed = clampedTarget - currentScrollOffset;
                    final float   consumedPx = consumed;
                    pager.j = consumedPx;

                    // The direction flags change only on a real move: positive consumption sets
                    // the first true and the second false, and negative consumption does the
                    // reverse.
                    if (Math.abs(consumed) != 0L) {
                        ((ObservableState) pager.D).setValue(consumedPx > 0.0F);
                        ((ObservableState) pager.E).setValue(consumedPx < 0.0F);
                    }

                    final PageSizeState   currentState = (PageSizeState) ((ObservableState) pager.m).getValue();
                    final int   consumedInt = (int) consumed;
                    final int   shift = -consumedInt;
                    // The layout shifts by the negated consumed amount; if shiftedBy returns null
                    // for the current or the pending state, control takes the slower remeasure
                    // path.
                    final PageSizeState   shiftedState = currentState.shiftedBy(shift);
                    PageSizeState   newState = null;
                    if (shiftedState != null) {
                        final PageSizeState   pendingState = pager.b;
                        if (pendingState != null) {
                            final PageSizeState   shiftedPending = pendingState.shiftedBy(shift);
                            if (shiftedPending != null) {
                                pager.b = shiftedPending;
                                newState = shiftedState;
                            }
                        } else {
                            newState = shiftedState;
                        }
                    }

                    if (newState != null) {
                        // the shifted layout can be reused without a new measure pass
                        pager.h(newState, pager.a, true);
                        StateTriggers.trigger(pager.z);
                    } else {
                        final PagerScrollPosition   scrollPosition = pager.d;
                        final androidx.compose.foundation.pager.d   owner = (androidx.compose.foundation.pager.d) scrollPosition.state;
                        // Turns consumed pixels into a fraction of owner.o(), using 0 when that is
                        // 0 to avoid dividing by zero.
                        final float   offsetChange = owner.o() != 0
                            ? (float) consumedInt / owner.o()
                            : 0.0F;
                        final float   newOffset = scrollPosition.getCurrentPageOffset() + offsetChange;
                        ((FloatStateHolder) scrollPosition.offsetState).setFloatValue(newOffset);
                        final RemeasureHandle   remeasureHandle = (RemeasureHandle) ((ObservableState) pager.w).getValue();
                        if (remeasureHandle != null) {
                            ((androidx.compose.ui.node.h) remeasureHandle).k();
                        }
                    }

                    // A clamped move returns the consumed pixels; otherwise the original delta is
                    // returned rather than the rounded value.
                    delta = (wasTrimmed ? Long.valueOf(consumed) : deltaNumber).floatValue();
                }
                return delta;
            }
    
            default: {
                final PagerStateReceiver   receiver = (PagerStateReceiver) paramObj;
                Function1   readObserver = null;
                // The current read observer is captured so that restore in the finally block
                // reinstates it even if receive throws.
                final StateSnapshot   currentSnapshot = StateSnapshots.current();
                if (currentSnapshot != null) {
                    readObserver = currentSnapshot.getReadObserver();
                }
                final StateSnapshot   previousSnapshot = StateSnapshots.makeCurrent(currentSnapshot);
                try {
                    receiver.receive(pager.e);
                }
                finally {
                    StateSnapshots.restore(currentSnapshot, previousSnapshot, readObserver);
                }
                return Unit.INSTANCE;
            }
        }
    }
    
}
