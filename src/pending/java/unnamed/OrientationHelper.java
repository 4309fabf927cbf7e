/*
 * Abstract base for layout measurement along one axis. It holds a last-known total space and two
 * loosely typed slots that the three constructors fill differently. createOrientationHelper picks
 * the axis-specific subclass, and computeTotalSpaceChange reports how far getTotalSpace has moved
 * from the stored value.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

public abstract class OrientationHelper {
    /**
     * Integer.MIN_VALUE marks that no size is recorded; the first constructor starts here, the
     * third starts at 0 and the second uses its argument.
     */
    public int mLastTotalSpace;
    /**
     * Typed Object because the constructors store a layout manager, a String or an OwnerNode here.
     */
    public final Object layoutManager;
    /**
     * Holds a Rect, a String or a StateBuffer, depending on which constructor ran.
     */
    public final Object mTmpRect;

    public abstract void attachView(ItemNode node);

    public abstract void detachView(ItemNode node);

    public abstract int getDecoratedEnd(View v);

    public abstract int getDecoratedMeasurement(View v);

    public abstract int getDecoratedMeasurementInOther(View v);

    public abstract int getDecoratedMeasurementInOtherWithMargins(View v);

    public abstract int getDecoratedMeasurementWithMargins(View v);

    public abstract int getDecoratedStart(View v);

    public abstract int getEndAfterPadding();

    public abstract int getEndPadding();

    public abstract int getMode();

    public abstract int getModeInOther();

    public abstract int getStartAfterPadding();

    public abstract int getStartPadding();

    public abstract int getTotalSpace();

    public abstract void layoutView(ItemNode node);

    public abstract void measureView(ItemNode node);

    public abstract void offsetChildren(int v);

    public abstract void recycleView(ItemNode node);

    public abstract void scrollView(ItemNode node);

    public abstract ObjectAdapter adapterFor(ItemNode node);

    public OrientationHelper(androidx.recyclerview.widget.f layoutManager) {
        this.mLastTotalSpace = Integer.MIN_VALUE;
        this.mTmpRect = new Rect();
        this.layoutManager = layoutManager;
    }

    public OrientationHelper(int lastTotalSpace, String first, String second) {
        this.mLastTotalSpace = lastTotalSpace;
        this.layoutManager = first;
        this.mTmpRect = second;
    }

    public OrientationHelper(OwnerNode owner) {
        this.mLastTotalSpace = 0;
        this.mTmpRect = new StateBuffer();
        this.layoutManager = owner;
    }

    public static OrientationHelper createOrientationHelper(androidx.recyclerview.widget.f layoutManager, int orientation) {
        switch (orientation) {
            case 0:
                return new AxisOrientationHelper(layoutManager, 0);
            case 1:
                return new AxisOrientationHelper(layoutManager, 1);
            // Any orientation other than 0 or 1 goes to ImageHelper.throwIllegalArgument with the
            // message "invalid orientation".
            default:
                ImageHelper.throwIllegalArgument("invalid orientation");
                return null;
        }
    }

    /**
     * Returns 0 while the sentinel is stored; otherwise current minus stored, e.g. stored 800 and
     * getTotalSpace 1000 gives 200, and a shrink gives a negative number.
     */
    public int computeTotalSpaceChange() {
        return Integer.MIN_VALUE == this.mLastTotalSpace ? 0 : getTotalSpace() - this.mLastTotalSpace;
    }
}
