/*
 * Rebuilds the swipe anchors from a packed size. It puts Start at minus the width, only when a
 * start action exists, Center at zero, and End at plus the width, only when an end action exists.
 * The result is applied to the drag state.
 */
package com.telmelia.common.android.compose.swipe;

import androidx.compose.foundation.gestures.e;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

import unnamed.AnchorSpec;
import unnamed.CacheKeyDescriptor;
import unnamed.PackedSize;
import unnamed.SwipeActionState;

public final class AnchorUpdater implements Function1 {
    public final e state;
    /**
     * A null start or end action removes that side's anchor, so the row cannot settle on that
     * side.
     */
    public final SwipeActionState startAction;
    public final SwipeActionState endAction;

    public AnchorUpdater(e state, SwipeActionState startAction, SwipeActionState endAction) {
        this.state = state;
        this.startAction = startAction;
        this.endAction = endAction;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        long packedValue = ((PackedSize) obj).packedValue;
        // The anchors are collected in insertion order, so the keys list and offsets array stay
        // index-aligned.
        CacheKeyDescriptor config = new CacheKeyDescriptor(0);
        // The upper 32 bits hold the width; side anchors sit one width away from the center
        if (this.startAction != null) {
            // With a width of 300 this puts Start at -300 and End at 300. With only an end action,
            // the keys are Center and End.
            config.put(DragAnchors.Start, -(float) (int) (packedValue >> 32));
        }
        config.put(DragAnchors.Center, 0.0f);
        if (this.endAction != null) {
            config.put(DragAnchors.End, (int) (packedValue >> 32));
        }
        Unit unit = Unit.INSTANCE;
        ArrayList keys = (ArrayList) config.keys;
        // The offsets are cut to keys.size() entries, so the spec receives one offset per
        // registered anchor.
        e.k(this.state, new AnchorSpec(keys, ArraysKt.u((float[]) config.offsets, keys.size())));
        return Unit.INSTANCE;
    }
}
