/*
 * Callback object with three behaviours, chosen by mode. Modes 0 and 1 take two IntBounds, the
 * nearest rect and the child rect. On each axis they compute where the overlap's midpoint lies as
 * a fraction of the child's size, pack both fractions into a long and store it in the ValueSetter
 * as a PackedScore. Any other mode stores a ToggleState built from a Boolean and an Integer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OverlapStateUpdater implements Function2 {
    public final int mode;
    public final ValueSetter state;

    public OverlapStateUpdater(ValueSetter state, int i) {
        this.mode = i;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int mode = this.mode;
        ValueSetter state = this.state;
        switch (mode) {
            case 0:
                {
                    IntBounds nearestRect = (IntBounds) p1;
                    IntBounds childRect = (IntBounds) p2;
                    int childLeft = childRect.left;
                    int childBottom = childRect.bottom;
                    int childRight = childRect.right;
                    int childTop = childRect.top;
                    int nearestRight = nearestRect.right;
                    int nearestTop = nearestRect.top;
                    int nearestBottom = nearestRect.bottom;
                    int nearestLeft = nearestRect.left;

                    // Midpoint of the overlap relative to the child rect, per axis.
                    float horizontalOverlapRatio = 0.0f;
                    // The ratio is 0 when the child starts at or past the nearest rect's right
                    // edge, and 1 when it ends at or before its left edge. A zero-width child that
                    // overlaps keeps 0, so no division by zero occurs.
                    if (childLeft >= nearestRight) {
                        horizontalOverlapRatio = 0.0f;
                    } else if (childRight <= nearestLeft) {
                        horizontalOverlapRatio = 1.0f;
                    } else if (childRect.width() != 0) {
                        int effectiveLeft = Math.max(nearestLeft, childLeft);
                        int nearestRightClamped = Math.min(nearestRect.right, childRight);
                        // Example: child left 0, right 100; nearest left 40, right 200. The
                        // overlap runs from 40 to 100, its midpoint is (40 + 100) / 2 = 70, and 70
                        // / 100 gives 0.7. The halving is integer division, so an odd sum such as
                        // 141 is truncated to 70 before the float division.
                        horizontalOverlapRatio = (float) ((effectiveLeft + nearestRightClamped) / 2 - childLeft) / ((float) childRect.width());
                    }

                    float verticalOverlapRatio = 0.0f;
                    if (childTop >= nearestBottom) {
                        verticalOverlapRatio = 0.0f;
                    } else if (childBottom <= nearestTop) {
                        verticalOverlapRatio = 1.0f;
                    } else if (childRect.height() != 0) {
                        int effectiveTop = Math.max(nearestTop, childTop);
                        int nearestBottomClamped = Math.min(nearestBottom, childBottom);
                        // Vertical counterpart, measured from childTop against the child's height.
                        // For example, child top 0 and bottom 50 with nearest top 10 and bottom 30
                        // give (10 + 30) / 2 = 20, and 20 / 50 = 0.4.
                        verticalOverlapRatio = (float) ((effectiveTop + nearestBottomClamped) / 2 - childTop) / ((float) childRect.height());
                    }

                    long packed = IdentityComposables.packFloats(horizontalOverlapRatio, verticalOverlapRatio);
                    ValueSetter valueObj = state;
                    valueObj.setValue(new PackedScore(packed));
                    Unit result = Unit.INSTANCE;
                    return result;
                }
            case 1:
                {
                    // Mode 1 repeats the mode 0 computation step for step and stores the same kind
                    // of PackedScore.
                    IntBounds nearestRect = (IntBounds) p1;
                    IntBounds childRect = (IntBounds) p2;
                    int childLeft = childRect.left;
                    int childBottom = childRect.bottom;
                    int childRight = childRect.right;
                    int childTop = childRect.top;
                    int nearestRight = nearestRect.right;
                    int nearestTop = nearestRect.top;
                    int nearestBottom = nearestRect.bottom;
                    int nearestLeft = nearestRect.left;

                    float horizontalOverlapRatio = 0.0f;
                    if (childLeft >= nearestRight) {
                        horizontalOverlapRatio = 0.0f;
                    } else if (childRight <= nearestLeft) {
                        horizontalOverlapRatio = 1.0f;
                    } else if (childRect.width() != 0) {
                        int effectiveLeft = Math.max(nearestLeft, childLeft);
                        int nearestRightClamped = Math.min(nearestRect.right, childRight);
                        horizontalOverlapRatio = (float) ((effectiveLeft + nearestRightClamped) / 2 - childLeft) / ((float) childRect.width());
                    }

                    float verticalOverlapRatio = 0.0f;
                    if (childTop >= nearestBottom) {
                        verticalOverlapRatio = 0.0f;
                    } else if (childBottom <= nearestTop) {
                        verticalOverlapRatio = 1.0f;
                    } else if (childRect.height() != 0) {
                        int effectiveTop = Math.max(nearestTop, childTop);
                        int nearestBottomClamped = Math.min(nearestBottom, childBottom);
                        verticalOverlapRatio = (float) ((effectiveTop + nearestBottomClamped) / 2 - childTop) / ((float) childRect.height());
                    }

                    long packed = IdentityComposables.packFloats(horizontalOverlapRatio, verticalOverlapRatio);
                    ValueSetter valueObj = state;
                    valueObj.setValue(new PackedScore(packed));
                    Unit result = Unit.INSTANCE;
                    return result;
                }
            default:
                {
                    // Unboxing makes a null argument fail with NullPointerException before the
                    // state is touched.
                    boolean enabled = (Boolean) p1;
                    int count = (Integer) p2;
                    state.setValue(new ToggleState(enabled, count));
                    return Unit.INSTANCE;
                }
        }
    }
}
