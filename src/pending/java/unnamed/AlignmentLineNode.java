/*
 * Answers three node queries in two ways chosen by kind: kind 0 reads the given node itself, and
 * any other kind reads through the delegate returned by its c1(). The first query turns a position
 * into an offset, the second returns an alignment-line map and the third passes a key to X.
 */
package unnamed;

import java.util.Map;

public final class AlignmentLineNode extends androidx.compose.ui.node.a
{
    public final int kind;

    public AlignmentLineNode(AlignmentLinesHost lookaheadLayoutDelegate, int kind) {
        super(lookaheadLayoutDelegate);
        this.kind = kind;
    }

    @Override
    public final long b(androidx.compose.ui.node.l lookaheadLayoutDelegate, long j) {
        switch (kind) {
            case 0:
                NodeLayer layer = lookaheadLayoutDelegate.J0;
                if (layer != null) {
                    androidx.compose.ui.platform.p layerImpl = (androidx.compose.ui.platform.p)layer;
                    float[] matrix = layerImpl.b();
                    if (!layerImpl.p0) {
                        // The layer matrix is applied only when a layer exists and its p0 flag is
                        // false; otherwise the point is left unchanged before the x0 offset is
                        // added.
                        j = Matrix4.projectPoint(j, matrix);
                    }
                }
                return MiscUtils.addOffsets(j, lookaheadLayoutDelegate.x0);
            default:
                LookaheadLayoutDelegate lookaheadLayoutDelegate2 = lookaheadLayoutDelegate.c1();
                // getClass throws NullPointerException when c1() returns null, here and in the
                // other two methods.
                lookaheadLayoutDelegate2.getClass();
                long j3 = lookaheadLayoutDelegate2.position;
                // the packed integer position is repacked as a float offset
                long high = Float.floatToRawIntBits((int)(j3 >> 32));
                // The low half is masked so the sign-extended bits of the y float cannot spill
                // into the x half; for example, position (3, 5) becomes offset (3.0f, 5.0f) before
                // j is added.
                return OffsetMath.plus(Float.floatToRawIntBits((int)(j3 & 0xffffffffL)) & 0xffffffffL | high << 32, j);
        }
    }

    @Override
    public final Map c(androidx.compose.ui.node.l lookaheadLayoutDelegate) {
        switch (kind) {
            case 0:
                return lookaheadLayoutDelegate.M0().getAlignmentLines();
            default:
                LookaheadLayoutDelegate lld = lookaheadLayoutDelegate.c1();
                lld.getClass();
                return lld.getMeasureResult().getAlignmentLines();
        }
    }

    @Override
    public final int d(androidx.compose.ui.node.l lookaheadLayoutDelegate, AlignmentLineKey lookAheadIntrinsicMethod) {
        switch (kind) {
            case 0:
                return lookaheadLayoutDelegate.X(lookAheadIntrinsicMethod);
            default:
                androidx.compose.ui.node.i delegate = lookaheadLayoutDelegate.c1();
                delegate.getClass();
                return delegate.X(lookAheadIntrinsicMethod);
        }
    }
}
