/*
 * Bridges nested scrolling from a source that reports amounts as packed longs to an Android View's
 * nested scrolling parents, through a ViewNestedScrollHelper. The two scroll methods start a
 * nested scroll on the non-zero axes and unpack two floats per long. They convert those floats to
 * ints, dispatch them as pre-scroll or scroll, and turn the shared two-int buffer into the
 * returned long via clampOffset. Of the suspend methods, one stops any active nested scroll for
 * both types and reports zero, and the other dispatches negated velocities as pre-fling and fling.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

import kotlin.collections.ArraysKt;
import kotlin.coroutines.Continuation;

public final class NestedScrollDelegate implements LongValueDefaults {
    public final View view;
    public final ViewNestedScrollHelper scrollHelper;
    /**
     * Two-int buffer shared by both scroll dispatches and read back by clampOffset; each call
     * overwrites it.
     */
    public final int[] consumedBuffer;

    public NestedScrollDelegate(View view) {
        this.view = view;
        ViewNestedScrollHelper viewNestedScrollHelper = new ViewNestedScrollHelper(view);
        // If the new helper is already marked enabled, the view's nested scroll is stopped before
        // the flag is set again.
        if (viewNestedScrollHelper.scrollingEnabled) {
            WeakHashMap viewMap = ViewRegistry.views;
            view.stopNestedScroll();
        }
        viewNestedScrollHelper.scrollingEnabled = true;
        this.scrollHelper = viewNestedScrollHelper;
        this.consumedBuffer = new int[2];
        WeakHashMap viewMap = ViewRegistry.views;
        view.setNestedScrollingEnabled(true);
    }

    @Override
    public final long defaultRange(int source, long consumed, long available) {
        int nonZeroAxes = UiSupport.nonZeroAxes(available);
        boolean isTouch = true;
        // Source 1 maps to helper type 0 and any other source to type 1; the same mapping is used
        // for both start and dispatch.
        if (source != 1) {
            isTouch = false;
        }
        if (!this.scrollHelper.startNestedScroll(nonZeroAxes, isTouch ? 0 : 1)) {
            // If no parent accepts the nested scroll, nothing is dispatched and 0 is returned as
            // consumed.
            return 0L;
        }
        int[] buffer = this.consumedBuffer;
        ArraysKt.w(buffer, 0, 0, 6);
        // The upper 32 bits hold the first float, and the lower 32 bits, kept by the 0xFFFFFFFF
        // mask, hold the second; for example, 0x3F800000_40000000 unpacks to 1.0f and 2.0f.
        float intBitsToFloat = Float.intBitsToFloat((int) (available >> 32));
        float intBitsToFloat2 = Float.intBitsToFloat((int) (available & 4294967295L));
        float intBitsToFloat3 = Float.intBitsToFloat((int) (consumed >> 32));
        float intBitsToFloat4 = Float.intBitsToFloat((int) (consumed & 4294967295L));
        int negativeRoundedInt = UiSupport.negativeRoundedInt(intBitsToFloat);
        int negativeRoundedInt2 = UiSupport.negativeRoundedInt(intBitsToFloat2);
        ViewNestedScrollHelper viewNestedScrollHelper = this.scrollHelper;
        int negativeRoundedInt3 = UiSupport.negativeRoundedInt(intBitsToFloat3);
        int negativeRoundedInt4 = UiSupport.negativeRoundedInt(intBitsToFloat4);
        if (source != 1) {
            isTouch = false;
        }
        // The consumed pair goes first as the amount already used and the available pair second as
        // the leftover, with no window offset.
        viewNestedScrollHelper.dispatchNestedScroll(negativeRoundedInt3, negativeRoundedInt4, negativeRoundedInt, negativeRoundedInt2, null, isTouch ? 0 : 1, this.consumedBuffer);
        return UiSupport.clampOffset(negativeRoundedInt, negativeRoundedInt2, buffer, available);
    }

    @Override
    public final Object defaultSuspendRange(long consumed, long available, Continuation continuation) {
        ViewNestedScrollHelper viewNestedScrollHelper = this.scrollHelper;
        // Both types are checked and stopped, so a scroll started with either type is ended; zero
        // velocity is returned regardless.
        if (viewNestedScrollHelper.hasNestedScrollingParent(0)) {
            viewNestedScrollHelper.stopNestedScroll(0);
        }
        if (viewNestedScrollHelper.hasNestedScrollingParent(1)) {
            viewNestedScrollHelper.stopNestedScroll(1);
        }
        return new PackedVelocity(0L);
    }

    @Override
    public final Object defaultSuspendValue(long velocity, Continuation continuation) {
        long consumedVelocity;
        float x = PackedVelocity.getX(velocity) * (-1.0f);
        float y = PackedVelocity.getY(velocity) * (-1.0f);
        ViewNestedScrollHelper viewNestedScrollHelper = this.scrollHelper;
        // If pre-fling reports consumption, the fling is not dispatched. Either one returning true
        // makes the whole velocity count as consumed, so a velocity of (300, -50) comes back as
        // (300, -50); otherwise the result is 0.
        if (viewNestedScrollHelper.dispatchNestedPreFling(x, y) || viewNestedScrollHelper.dispatchNestedFling(PackedVelocity.getX(velocity) * (-1.0f), PackedVelocity.getY(velocity) * (-1.0f), true)) {
            consumedVelocity = velocity;
        } else {
            consumedVelocity = 0L;
        }
        return new PackedVelocity(consumedVelocity);
    }

    @Override
    public final long defaultValue(int source, long available) {
        int nonZeroAxes = UiSupport.nonZeroAxes(available);
        boolean isTouch = true;
        if (source != 1) {
            isTouch = false;
        }
        if (!this.scrollHelper.startNestedScroll(nonZeroAxes, isTouch ? 0 : 1)) {
            return 0L;
        }
        int[] buffer = this.consumedBuffer;
        ArraysKt.w(buffer, 0, 0, 6);
        int negativeRoundedInt = UiSupport.negativeRoundedInt(Float.intBitsToFloat((int) (available >> 32)));
        int negativeRoundedInt2 = UiSupport.negativeRoundedInt(Float.intBitsToFloat((int) (available & 4294967295L)));
        boolean nonTouch = source != 1;
        ViewNestedScrollHelper viewNestedScrollHelper = this.scrollHelper;
        int[] consumedArray = this.consumedBuffer;
        // Unlike the scroll dispatch, the type is passed before the buffer here, and no window
        // offset is given.
        viewNestedScrollHelper.dispatchNestedPreScroll(negativeRoundedInt, negativeRoundedInt2, nonTouch ? 1 : 0, consumedArray, null);
        return UiSupport.clampOffset(negativeRoundedInt, negativeRoundedInt2, buffer, available);
    }
}
