/*
 * Node that owns two pointer-input delegates and a packed position state. processPointerEvent and
 * cancelPointerInput forward to the start delegate first and then to the end one. onTimeout stores
 * a value derived from its long argument in positionState. It also converts the upper 32 bits of
 * that argument to dp and stores the result in a state held by sliderState.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerEventPass;

public final class ThumbDragNode extends BaseNode implements PointerInputHandler, NodeMarker, TimedListener {
    public androidx.compose.material3.a sliderState;
    public final ValueSetter positionState;
    public boolean enabled;
    public int steps;
    public SizeSpec interactionSource;
    public float pressOffsetX;
    public final androidx.compose.ui.input.pointer.f startPointerInput;
    public final androidx.compose.ui.input.pointer.f endPointerInput;
    public float pressOffsetY;

    /**
     * positionState starts at PackedIntPair(0), and each delegate is passed to addDelegate right
     * after it is built.
     */
    public ThumbDragNode(androidx.compose.material3.a aVar, boolean z, int i, SizeSpec sizeSpec) {
        super();
        this.sliderState = aVar;
        this.enabled = z;
        this.steps = i;
        this.interactionSource = sizeSpec;
        this.positionState = androidx.compose.runtime.f.j(new PackedIntPair(0L));
        int i2 = 0;
        androidx.compose.material3.h hVar = new androidx.compose.material3.h(this, 0);
        PointerChangeSet pointerChangeSet = PointerEventDefaults.empty;
        this.startPointerInput = new androidx.compose.ui.input.pointer.f(null, null, null, hVar);
        addDelegate(this.startPointerInput);
        ThumbDragEndHandler thumbDragEndHandler = new ThumbDragEndHandler(this, i2);
        this.endPointerInput = new androidx.compose.ui.input.pointer.f(null, null, null, thumbDragEndHandler);
        addDelegate(this.endPointerInput);
    }

    /**
     * Scales the pixel size of androidx.compose.material3.n0.f_2 by the ratio of two rounded pixel
     * sizes. Because the product is already a float, the division does not truncate: 4 px times 20
     * px over 40 px gives 2.0.
     */
    public static final float toPixels(ThumbDragNode thumbDragNode) {
        Density2 density = NodeUtils.requireLayoutNode(thumbDragNode).density;
        return density.toPxFromDp(androidx.compose.material3.n0.f_2) * density.roundToPx(thumbDragNode.sliderState.i()) / density.roundToPx(DimensionTokens.referenceSize);
    }

    @Override
    public final void onTimeout(long j) {
        long bits = ComposeUiUtils.shiftLongBits(j);
        PackedIntPair intVal = new PackedIntPair(bits);
        ((MutableState2) this.positionState).setValue(intVal);
        androidx.compose.material3.a aVar = this.sliderState;
        // (int)(j >> 32) keeps the high 32 bits of j as a signed int, and that pixel count is
        // converted to dp here.
        float dpFromInt = NodeUtils.requireLayoutNode(this).density.toDpFromInt((int) (j >> 32));
        ValueSetter mutableState = aVar.c;
        DpValue dpVar = new DpValue(dpFromInt);
        ((MutableState2) mutableState).setValue(dpVar);
    }

    @Override
    public final void processPointerEvent(PointerChangeSet pointerChangeSet, PointerEventPass pointerEventPass, long j) {
        this.startPointerInput.c0(pointerChangeSet, pointerEventPass, j);
        this.endPointerInput.c0(pointerChangeSet, pointerEventPass, j);
    }

    @Override
    public final void cancelPointerInput() {
        this.startPointerInput.f0();
        this.endPointerInput.f0();
    }
}
