/*
 * Turns each Android MotionEvent into a PointerInputBatch of per-pointer PointerSample records,
 * keeping state across events. processEvent is the entry point: on cancel or outside events it
 * clears everything. Otherwise it resets on a tool or source change, numbers newly seen pointers,
 * builds one sample per pointer (or a single sample for two-finger-swipe events) and then prunes
 * pointers that have left. pointerOrders maps pointer ids to increasing numbers taken from
 * nextPointerOrder, while stylusPointerIds flags ids that outlive their up event. isMouseSource,
 * hasStylusClassification and lastRawOrigin carry facts found on the down event to later events,
 * until the up.
 */
package unnamed;

import android.os.Build;
import android.util.SparseBooleanArray;
import android.util.SparseLongArray;
import android.view.MotionEvent;

import java.util.ArrayList;

public final class PointerEventMapper {
    /**
     * Pointer id to order number; an id keeps its number for as long as it stays in this map, so
     * every sample for the same pointer shares one order.
     */
    public final SparseLongArray pointerOrders = new SparseLongArray();
    /**
     * Ids flagged here survive their own up event in prunePointers and are reported as tracked in
     * each of their samples.
     */
    public final SparseBooleanArray stylusPointerIds = new SparseBooleanArray();
    /**
     * Reused for every event: processEvent clears it and passes this same list to the returned
     * batch.
     */
    public final ArrayList pointerInputs = new ArrayList();
    public final LongSparseArray2 velocityTracker = new LongSparseArray2(null);
    public boolean hasStylusClassification;
    public boolean isMouseSource;
    public RawPosition lastRawOrigin;
    /**
     * Never reset, not even on cancel, so order numbers only grow, and an id that returns after
     * removal receives a fresh number.
     */
    public long nextPointerOrder;
    /**
     * No tool type equals -1, so the first single-pointer event always counts as a change in
     * resetOnSourceChange.
     */
    public int lastToolType = -1;
    public int lastSource = -1;

    /**
     * On ACTION_DOWN (0) or ACTION_POINTER_DOWN (5), gives the acting pointer the next order
     * number unless it already has one, and flags it when its tool is TOOL_TYPE_MOUSE (3). On
     * ACTION_HOVER_ENTER (9), numbers pointer index 0 in the same way, without flagging it.
     * Example: on a fresh mapper, a down for id 0 followed by a pointer-down for id 1 stores
     * orders 0 and 1 and leaves nextPointerOrder at 2.
     */
    public final void trackPointerDown(MotionEvent motionEvent) {
        int actionMasked = motionEvent.getActionMasked();
        SparseLongArray sparseLongArray = this.pointerOrders;
        if (actionMasked == 0 || actionMasked == 5) {
            int actionIndex = motionEvent.getActionIndex();
            int pointerId = motionEvent.getPointerId(actionIndex);
            if (sparseLongArray.indexOfKey(pointerId) < 0) {
                long order = this.nextPointerOrder;
                this.nextPointerOrder = 1 + order;
                sparseLongArray.put(pointerId, order);
                if (motionEvent.getToolType(actionIndex) == 3) {
                    this.stylusPointerIds.put(pointerId, true);
                    return;
                }
                return;
            }
            return;
        }
        if (actionMasked != 9) {
            return;
        }
        int hoverPointerId = motionEvent.getPointerId(0);
        if (sparseLongArray.indexOfKey(hoverPointerId) < 0) {
            long hoverOrder = this.nextPointerOrder;
            this.nextPointerOrder = hoverOrder + 1;
            sparseLongArray.put(hoverPointerId, hoverOrder);
        }
    }

    /**
     * Checks only single-pointer events. When their tool type or input source differs from the
     * last one seen, both pointer maps are cleared so that ids from the previous device cannot
     * carry over their order or flag. nextPointerOrder is left alone, so new numbers continue
     * upward.
     */
    public final void resetOnSourceChange(MotionEvent motionEvent) {
        if (motionEvent.getPointerCount() == 1) {
            int toolType = motionEvent.getToolType(0);
            int source = motionEvent.getSource();
            if (toolType == this.lastToolType && source == this.lastSource) {
                return;
            }
            this.lastToolType = toolType;
            this.lastSource = source;
            this.stylusPointerIds.clear();
            this.pointerOrders.clear();
        }
    }

    /**
     * Returns null for ACTION_CANCEL (3) and ACTION_OUTSIDE (4), after dropping all pointer and
     * gesture state; for any other action it returns a batch built from this event.
     */
    public final PointerInputBatch processEvent(MotionEvent motionEvent, androidx.compose.ui.platform.c positionCalculator) {
        int upIndex;
        boolean isHover;
        boolean isScroll;
        boolean isGestureClassification;
        int actionMasked = motionEvent.getActionMasked();
        SparseBooleanArray sparseBooleanArray = this.stylusPointerIds;
        if (actionMasked == 3 || actionMasked == 4) {
            this.pointerOrders.clear();
            sparseBooleanArray.clear();
            this.isMouseSource = false;
            this.hasStylusClassification = false;
            this.lastRawOrigin = null;
            return null;
        }
        // The reset must run before trackPointerDown, or a device switch would wipe the order just
        // given to the new pointer.
        resetOnSourceChange(motionEvent);
        trackPointerDown(motionEvent);
        // Hover covers ACTION_HOVER_MOVE (7), ACTION_HOVER_ENTER (9) and ACTION_HOVER_EXIT (10);
        // ACTION_SCROLL (8) is tracked separately.
        if (actionMasked != 9 && actionMasked != 7 && actionMasked != 10) {
            isHover = false;
        } else {
            isHover = true;
        }
        if (actionMasked == 8) {
            isScroll = true;
        } else {
            isScroll = false;
        }
        if (isHover) {
            // Flagging the hovered pointer marks its samples as tracked and keeps its order number
            // through an up event in prunePointers.
            sparseBooleanArray.put(motionEvent.getPointerId(motionEvent.getActionIndex()), true);
        }
        // upIndex is the pointer being lifted: index 0 for ACTION_UP (1), the action index for
        // ACTION_POINTER_UP (6), and otherwise -1, which matches no pointer.
        if (actionMasked != 1) {
            if (actionMasked != 6) {
                upIndex = -1;
            } else {
                upIndex = motionEvent.getActionIndex();
            }
        } else {
            upIndex = 0;
        }
        ArrayList arrayList = this.pointerInputs;
        arrayList.clear();
        if (motionEvent.getActionMasked() == 0) {
            // This is checked only on ACTION_DOWN. On API 34 and later, the two-finger-swipe (3)
            // and pinch (5) classifications set isMouseSource, and so does a buttonless event from
            // SOURCE_MOUSE or SOURCE_TOUCHPAD. The flag stays set until ACTION_UP or a cancel.
            if (Build.VERSION.SDK_INT >= 34 && (motionEvent.getClassification() == 3 || motionEvent.getClassification() == 5)) {
                isGestureClassification = true;
            } else {
                isGestureClassification = false;
            }
            boolean isButtonlessMouse = motionEvent.getButtonState() == 0
                    && (motionEvent.isFromSource(8194) || motionEvent.isFromSource(1048584));
            if (isGestureClassification || isButtonlessMouse) {
                this.isMouseSource = true;
            }
        }
        // A two-finger-swipe event yields one sample, for index 0, that is never pressed; on its
        // down, the raw position of pointer 0 is stored in lastRawOrigin so that later samples of
        // the gesture report that same screen position.
        if (Build.VERSION.SDK_INT >= 34 && motionEvent.getClassification() == 3) {
            this.hasStylusClassification = true;
            if (motionEvent.getActionMasked() == 0) {
                float rawX = motionEvent.getRawX(0);
                float rawY = motionEvent.getRawY(0);
                this.lastRawOrigin = new RawPosition((long) Float.floatToRawIntBits(rawX) << 32 | Float.floatToRawIntBits(rawY) & 0xffffffffL);
            }
            arrayList.add(createPointerData(positionCalculator, motionEvent, this.lastRawOrigin, 0, false));
        } else {
            this.hasStylusClassification = false;
            int pointerCount = motionEvent.getPointerCount();
            for (int index = 0; index < pointerCount; index++) {
                // A pointer counts as pressed when the event is not a hover, the pointer is not
                // the one being lifted, and, for ACTION_SCROLL, some button is held. Example:
                // ACTION_POINTER_UP at index 1 with three pointers gives pressed values true,
                // false, true.
                arrayList.add(createPointerData(positionCalculator, motionEvent, null, index, !isHover && index != upIndex && (!isScroll || motionEvent.getButtonState() != 0)));
            }
        }
        // Gesture-wide flags end with ACTION_UP, so the next gesture starts with them unset;
        // ACTION_POINTER_UP leaves them set while other pointers remain.
        if (motionEvent.getActionMasked() == 1) {
            this.isMouseSource = false;
            this.hasStylusClassification = false;
            this.lastRawOrigin = null;
        }
        // Pruning runs after the samples are built, so the lifted pointer still has its order
        // number in this batch.
        prunePointers(motionEvent);
        motionEvent.getEventTime();
        return new PointerInputBatch(0, arrayList, motionEvent);
    }

    /**
     * Builds one PointerSample for the pointer at index, holding its order number, event time,
     * screen and local positions, pressure, pointer type, tracked flag, finite historical points,
     * and scroll, scale and pan values.
     */
    public final PointerSample createPointerData(androidx.compose.ui.platform.c positionCalculator, MotionEvent motionEvent, RawPosition rawOrigin, int index, boolean pressed) {
        int pointerId = motionEvent.getPointerId(index);
        SparseLongArray sparseLongArray = this.pointerOrders;
        int indexOfKey = sparseLongArray.indexOfKey(pointerId);
        long pointerOrder;
        // A pointer first seen here, for example in a move with no matching down, is numbered on
        // the spot so that every sample has an order.
        if (indexOfKey >= 0) {
            pointerOrder = sparseLongArray.valueAt(indexOfKey);
        } else {
            pointerOrder = this.nextPointerOrder;
            this.nextPointerOrder = 1 + pointerOrder;
            sparseLongArray.put(pointerId, pointerOrder);
        }
        float pressure = motionEvent.getPressure(index);
        float x = motionEvent.getX(index);
        float y = motionEvent.getY(index);
        // Float pairs are packed with the first value in the high 32 bits and the second in the low 32 bits.
        long position = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
        long screenPosition;
        long localPosition;
        // Index 0 can use getRawX() on any API level, while other indexes need getRawX(index),
        // which exists from API 29; when rawOrigin is given it replaces the raw position, and the
        // local position is whatever positionCalculator.H returns for the screen position.
        if (index == 0) {
            if (rawOrigin != null) {
                screenPosition = rawOrigin.packedValue;
            } else {
                float rawX = motionEvent.getRawX();
                float rawY = motionEvent.getRawY();
                screenPosition = (long) Float.floatToRawIntBits(rawX) << 32 | Float.floatToRawIntBits(rawY) & 0xffffffffL;
            }
            localPosition = positionCalculator.H(screenPosition);
        } else if (Build.VERSION.SDK_INT >= 29) {
            if (rawOrigin != null) {
                screenPosition = rawOrigin.packedValue;
            } else {
                float rawX = motionEvent.getRawX(index);
                float rawY = motionEvent.getRawY(index);
                screenPosition = (long) Float.floatToRawIntBits(rawX) << 32 | Float.floatToRawIntBits(rawY) & 0xffffffffL;
            }
            localPosition = positionCalculator.H(screenPosition);
        } else {
            // Below API 29, pointers other than index 0 use the event's own x,y as the local
            // position, and the screen position is whatever positionCalculator.t returns for it.
            screenPosition = positionCalculator.t(position);
            localPosition = position;
        }
        int toolType = motionEvent.getToolType(index);
        int pointerType;
        // Tool type maps to pointer type as follows: stylus (2) gives 3, mouse (3) gives 2, eraser
        // (4) gives 4, and unknown (0) or any other value gives 0. A finger (1) gives 1, except
        // that from SOURCE_MOUSE or SOURCE_TOUCHPAD it gives 2 unless isMouseSource is set without
        // hasStylusClassification.
        if (toolType != 0) {
            pointerType = 2;
            if (toolType != 1) {
                if (toolType == 2) {
                    pointerType = 3;
                } else if (toolType != 3) {
                    pointerType = 4;
                    if (toolType != 4) {
                        pointerType = 0;
                    }
                }
            } else if ((!motionEvent.isFromSource(8194) && !motionEvent.isFromSource(1048584)) || (this.isMouseSource && !this.hasStylusClassification)) {
                pointerType = 1;
            }
        } else {
            pointerType = 0;
        }
        ArrayList arrayList = new ArrayList(motionEvent.getHistorySize());
        int historySize = motionEvent.getHistorySize();
        for (int historyIndex = 0; historyIndex < historySize; historyIndex++) {
            float historicalX = motionEvent.getHistoricalX(index, historyIndex);
            float historicalY = motionEvent.getHistoricalY(index, historyIndex);
            // A historical point is kept only when both x and y are finite; with the sign bit
            // masked off, a float's bits fall below this threshold exactly when it is neither
            // infinite nor NaN.
            if ((((Float.floatToRawIntBits(historicalX) & Integer.MAX_VALUE) < 2139095040 ? 1 : 0) & ((Float.floatToRawIntBits(historicalY) & Integer.MAX_VALUE) < 2139095040 ? 1 : 0)) != 0) {
                long historicalPosition = (long) Float.floatToRawIntBits(historicalX) << 32 | Float.floatToRawIntBits(historicalY) & 0xffffffffL;
                long historicalEventTime = motionEvent.getHistoricalEventTime(historyIndex);
                float historicalAxisValue = motionEvent.getHistoricalAxisValue(52, index, historyIndex);
                float historicalScaleFactor;
                // The pinch scale factor (axis 52) falls back to 1 when the axis reports zero or
                // less, so a missing value means no scaling.
                if (historicalAxisValue > 0.0f) {
                    historicalScaleFactor = historicalAxisValue;
                } else {
                    historicalScaleFactor = 1.0f;
                }
                long historicalPanOffset = 0L;
                // The pan offset packs the gesture scroll distance axes 50 and 51, and only for
                // the two-finger-swipe classification; in every other case it stays 0.
                if (Build.VERSION.SDK_INT >= 29 && motionEvent.getClassification() == 3) {
                    float historicalAxisValue2 = motionEvent.getHistoricalAxisValue(50, index, historyIndex);
                    float historicalAxisValue3 = motionEvent.getHistoricalAxisValue(51, index, historyIndex);
                    historicalPanOffset = (long) Float.floatToRawIntBits(historicalAxisValue2) << 32 | Float.floatToRawIntBits(historicalAxisValue3) & 0xffffffffL;
                }
                arrayList.add(new HistoricalSample(historicalEventTime, historicalPosition, historicalScaleFactor, historicalPanOffset, historicalPosition));
            }
        }
        long scrollDelta;
        // For ACTION_SCROLL the delta packs AXIS_HSCROLL and the negated AXIS_VSCROLL, and adding
        // 0.0f turns a negated zero into +0.0. Example: a wheel notch with VSCROLL 1.0 and HSCROLL
        // 0 stores x 0.0 and y -1.0.
        if (motionEvent.getActionMasked() == 8) {
            float axisValue = motionEvent.getAxisValue(10);
            float axisValue2 = -motionEvent.getAxisValue(9) + 0.0f;
            scrollDelta = (long) Float.floatToRawIntBits(axisValue) << 32 | Float.floatToRawIntBits(axisValue2) & 0xffffffffL;
        } else {
            scrollDelta = 0L;
        }
        float scaleFactor = 1.0f;
        int sdkInt = Build.VERSION.SDK_INT;
        // scaleFactor stays 1 unless the event is classified as a pinch (5) and reports a positive
        // scale.
        if (sdkInt >= 29 && motionEvent.getClassification() == 5) {
            float axisValue3 = motionEvent.getAxisValue(52, index);
            if (axisValue3 > 0.0f) {
                scaleFactor = axisValue3;
            }
        }
        long panOffset = 0L;
        if (sdkInt >= 29 && motionEvent.getClassification() == 3) {
            float axisValue4 = motionEvent.getAxisValue(50, index);
            float axisValue5 = motionEvent.getAxisValue(51, index);
            panOffset = (long) Float.floatToRawIntBits(axisValue4) << 32 | Float.floatToRawIntBits(axisValue5) & 0xffffffffL;
        }
        // The tracked value is the stylusPointerIds flag, which trackPointerDown sets for mouse
        // tools and processEvent sets for hovered pointers.
        boolean isTracked = this.stylusPointerIds.get(motionEvent.getPointerId(index), false);
        return new PointerSample(pointerOrder, motionEvent.getEventTime(), screenPosition, localPosition, pressed, pressure, pointerType, isTracked, arrayList, scrollDelta, scaleFactor, panOffset, position);
    }

    /**
     * Forgets pointers that have left: first the lifted pointer on an up event, unless it is
     * flagged, then any stored id that no longer appears in the event.
     */
    public final void prunePointers(MotionEvent motionEvent) {
        int actionMasked = motionEvent.getActionMasked();
        SparseBooleanArray sparseBooleanArray = this.stylusPointerIds;
        SparseLongArray sparseLongArray = this.pointerOrders;
        // A flagged pointer keeps its order number and flag through ACTION_UP (1) and
        // ACTION_POINTER_UP (6) as long as the event still lists it.
        if (actionMasked == 1 || actionMasked == 6) {
            int pointerId = motionEvent.getPointerId(motionEvent.getActionIndex());
            if (!sparseBooleanArray.get(pointerId, false)) {
                sparseLongArray.delete(pointerId);
                sparseBooleanArray.delete(pointerId);
            }
        }
        // The scan runs only when more ids are stored than the event has pointers, and it walks
        // from the end so that removeAt cannot shift entries not yet visited. Example: stored ids
        // 0, 1 and 2 against an event with ids 0 and 2 remove only id 1, flagged or not.
        if (sparseLongArray.size() > motionEvent.getPointerCount()) {
            for (int size = sparseLongArray.size() - 1; -1 < size; size--) {
                int keyAt = sparseLongArray.keyAt(size);
                int pointerCount = motionEvent.getPointerCount();
                int i = 0;
                while (true) {
                    if (i >= pointerCount) {
                        sparseLongArray.removeAt(size);
                        sparseBooleanArray.delete(keyAt);
                        break;
                    } else if (motionEvent.getPointerId(i) == keyAt) {
                        break;
                    } else {
                        i++;
                    }
                }
            }
        }
    }
}
