/*
 * Measures a layout node through its lookahead path. Each intrinsic-size query and each measure
 * reads the node fields S0 and n0 and takes the LookaheadLayoutDelegate returned by n0.c1(). It
 * then hands this wrapper, that delegate and the size or constraints to a call on S0. If n0 or
 * that delegate is null, Intrinsics.checkNotNull throws NullPointerException before S0 is called.
 * Alignment is computed and recorded separately.
 */
package unnamed;

import androidx.compose.ui.node.f;
import androidx.compose.ui.node.g;
import androidx.compose.ui.node.l;

import kotlin.jvm.internal.Intrinsics;

public final class IntrinsicMeasureWrapper extends LookaheadLayoutDelegate {

    /**
     * Also passed to the superclass. Every query reads its fields afresh, so a change to them
     * shows on the next call.
     */
    public final g layoutNode;

    public IntrinsicMeasureWrapper(g layoutNode) {
        super(layoutNode);
        this.layoutNode = layoutNode;
    }

    @Override
    public final int calculateAlignment(CallbackHolder2 alignmentLine) {
        // The computed position is recorded for the alignment line and then returned unchanged.
        int iComputePosition = BundleUtils.computePosition(this, alignmentLine);
        FormatParser.recordAlignment(iComputePosition, alignmentLine);
        return iComputePosition;
    }

    @Override
    public final int maxIntrinsicHeight(int i) {
        g node = this.layoutNode;
        f measurePolicy = node.S0;
        l wrapped = node.n0;
        Intrinsics.checkNotNull(wrapped);
        LookaheadLayoutDelegate lookaheadDelegate = wrapped.c1();
        Intrinsics.checkNotNull(lookaheadDelegate);
        return measurePolicy.e(this, lookaheadDelegate, i);
    }

    @Override
    public final int maxIntrinsicWidth(int i) {
        g node = this.layoutNode;
        f measurePolicy = node.S0;
        l wrapped = node.n0;
        Intrinsics.checkNotNull(wrapped);
        LookaheadLayoutDelegate lookaheadDelegate = wrapped.c1();
        Intrinsics.checkNotNull(lookaheadDelegate);
        return measurePolicy.i(this, lookaheadDelegate, i);
    }

    @Override
    public final MeasuredPlaceable measure(long j) {
        // Constraints are stored before the measure call runs. The result is applied to this
        // wrapper, which is itself returned as the measured placeable.
        setMeasurementConstraints(j);
        new Constraints2(j);
        g node = this.layoutNode;
        f measurePolicy = node.S0;
        l wrapped = node.n0;
        Intrinsics.checkNotNull(wrapped);
        LookaheadLayoutDelegate lookaheadDelegate = wrapped.c1();
        Intrinsics.checkNotNull(lookaheadDelegate);
        LookaheadLayoutDelegate.applyMeasureResult(this, measurePolicy.f(this, lookaheadDelegate, j));
        return this;
    }

    @Override
    public final int minIntrinsicHeight(int i) {
        g node = this.layoutNode;
        f measurePolicy = node.S0;
        l wrapped = node.n0;
        Intrinsics.checkNotNull(wrapped);
        LookaheadLayoutDelegate lookaheadDelegate = wrapped.c1();
        Intrinsics.checkNotNull(lookaheadDelegate);
        return measurePolicy.d(this, lookaheadDelegate, i);
    }

    @Override
    public final int minIntrinsicWidth(int i) {
        g node = this.layoutNode;
        f measurePolicy = node.S0;
        l wrapped = node.n0;
        Intrinsics.checkNotNull(wrapped);
        LookaheadLayoutDelegate lookaheadDelegate = wrapped.c1();
        Intrinsics.checkNotNull(lookaheadDelegate);
        return measurePolicy.a(this, lookaheadDelegate, i);
    }
}
