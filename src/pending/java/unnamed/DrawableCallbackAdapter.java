/*
 * Implements Drawable.Callback once and picks its behaviour per call from kind, which must match
 * the type of target or the casts throw. Kind 0 forwards invalidation and scheduling straight to a
 * DrawableOwner. Kinds 1, 2 and any other value treat target as an object holding a counter state,
 * a size state and a drawable: each invalidation bumps the counter and stores a fresh packed
 * intrinsic size, while scheduling posts to or removes from a lazily obtained Handler chosen per
 * kind.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Handler;

public final class DrawableCallbackAdapter implements Drawable.Callback {
    public final int kind;

    public final Object target;

    public DrawableCallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void invalidateDrawable(Drawable who) {
        switch (this.kind) {
            case 0:
                ((DrawableOwner) this.target).invalidateSelf();
                return;
            case 1: {
                he6 painter = (he6) this.target;
                // Here painter.X is cast to IntValueState and incremented while painter.y receives
                // the size; kind 2 swaps which field gets which, and the increment gives the
                // counter a new value even when the size is unchanged.
                IntValueState tick = (IntValueState) painter.X;
                tick.setIntValue(tick.getIntValue() + 1);
                ((SnapshotValueState) painter.y).setValue(new PackedSize2(FrameHandler.intrinsicSize(painter.x)));
                return;
            }
            case 2: {
                he6 painter = (he6) this.target;
                SnapshotValueState tick = (SnapshotValueState) painter.y;
                tick.setValue(((Number) tick.getValue()).intValue() + 1);
                ((SnapshotValueState) painter.X).setValue(new PackedSize2(DrawableSizeUtils.getIntrinsicSizePacked(painter.x)));
                return;
            }
            default: {
                AnimatedDrawableCounter counter = (AnimatedDrawableCounter) this.target;
                SnapshotValueState count = (SnapshotValueState) counter.countState;
                count.setValue(((Number) count.getValue()).intValue() + 1);
                ((SnapshotValueState) counter.sizeState).setValue(new PackedSize2(DrawableUtils.intrinsicSize(counter.drawable)));
                return;
            }
        }
    }

    @Override
    public final void scheduleDrawable(Drawable who, Runnable what, long when) {
        switch (this.kind) {
            case 0:
                ((DrawableOwner) this.target).scheduleSelf(what, when);
                return;
            case 1:
                ((Handler) FrameHandler.handler.getValue()).postAtTime(what, when);
                return;
            case 2:
                ((Handler) DrawableSizeUtils.lazyValue.getValue()).postAtTime(what, when);
                return;
            default:
                ((Handler) DrawableUtils.lazyInstance.getValue()).postAtTime(what, when);
                return;
        }
    }

    @Override
    public final void unscheduleDrawable(Drawable who, Runnable what) {
        // Each kind removes from the same Handler it posts to in scheduleDrawable, so runnables
        // scheduled there can be found and removed.
        switch (this.kind) {
            case 0:
                ((DrawableOwner) this.target).unscheduleSelf(what);
                return;
            case 1:
                ((Handler) FrameHandler.handler.getValue()).removeCallbacks(what);
                return;
            case 2:
                ((Handler) DrawableSizeUtils.lazyValue.getValue()).removeCallbacks(what);
                return;
            default:
                ((Handler) DrawableUtils.lazyInstance.getValue()).removeCallbacks(what);
                return;
        }
    }
}
