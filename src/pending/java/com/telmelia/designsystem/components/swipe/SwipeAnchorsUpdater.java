/*
 * Turns a packed measured size into swipe anchors and passes them to e.k with draggableState.
 * Start is set at minus the width when a start action exists, Center at zero, and End at plus the
 * width when an end action exists. For a width of 300 with both actions present, the anchors are
 * -300, 0 and 300.
 */
package com.telmelia.designsystem.components.swipe;

import androidx.compose.foundation.gestures.e;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

import unnamed.AnchorSet;
import unnamed.CacheKeyDescriptor;
import unnamed.PackedSize;
import unnamed.SwipeAction;

public final class SwipeAnchorsUpdater implements Function1 {
    public final e draggableState;
    public final SwipeAction endAnchor;
    public final SwipeAction startAnchor;

    public SwipeAnchorsUpdater(e draggableState, SwipeAction swipeAction, SwipeAction swipeAction2) {
        this.draggableState = draggableState;
        // The second constructor argument becomes startAnchor and the third becomes endAnchor.
        this.startAnchor = swipeAction;
        this.endAnchor = swipeAction2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Width is stored in the upper 32 bits of the packed size
        long packed = ((PackedSize) obj).packed;
        CacheKeyDescriptor cacheKeyDescriptor = new CacheKeyDescriptor(0);
        if (this.startAnchor != null) {
            // The shift and int cast keep only the upper 32 bits; negating them puts Start at the
            // opposite offset from End.
            cacheKeyDescriptor.put(DragAnchors.Start, -(float) (int) (packed >> 32));
        }
        cacheKeyDescriptor.put(DragAnchors.Center, 0.0f);
        if (this.endAnchor != null) {
            cacheKeyDescriptor.put(DragAnchors.End, (int) (packed >> 32));
        }
        // Keys are read back in insertion order and paired with values by position, so a missing
        // action just drops its entry while Center always remains.
        ArrayList keys = (ArrayList) cacheKeyDescriptor.keys;
        e.k(this.draggableState, new AnchorSet(keys, ArraysKt.u((float[]) cacheKeyDescriptor.values, keys.size())));
        return Unit.INSTANCE;
    }
}
