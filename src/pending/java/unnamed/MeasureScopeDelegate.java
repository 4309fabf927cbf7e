/*
 * Density, font scale, layout direction, unit conversions and layout calls are answered by the
 * MeasureScopeState read from node.y when the delegate is created. subcompose works on node's maps
 * and counters: it reuses a slot from the main pass, otherwise records the slot id in approach
 * order, moves or creates the slot's approach node, recomposes that node when its state asks for
 * it, and returns the node's children after marking each one.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Measure scope that forwards density and layout calls to the scope of a subcomposition state,
 * and handles subcomposition of slots during the approach pass.
 */
public final class MeasureScopeDelegate implements SubcomposeScope, ListQuery {
    public final androidx.compose.ui.layout.g node;
    public final MeasureScopeState delegate;

    public MeasureScopeDelegate(androidx.compose.ui.layout.g node) {
        this.node = node;
        // delegate is read once here; if node.y is replaced later, this object keeps the earlier
        // state.
        delegate = node.y;
    }

    @Override
    public final long toSize(long l) {
        return delegate.toSize(l);
    }

    @Override
    public final boolean isLookingAhead() {
        return delegate.isLookingAhead();
    }

    @Override
    public final int roundToPx(float f) {
        return delegate.roundToPx(f);
    }

    @Override
    public final float toDp(long l) {
        return delegate.toDp(l);
    }

    @Override
    public final ViewportMetrics layout(int width, int height, Map alignmentLines, Function1 placementBlock) {
        // The four-argument layout passes null for rulers, so it behaves as the five-argument form
        // with no rulers.
        return delegate.layout(width, height, alignmentLines, null, placementBlock);
    }

    @Override
    public final float getDensity() {
        return delegate.density;
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return delegate.layoutDirection;
    }

    @Override
    public final float toDp(int i) {
        return delegate.toDp(i);
    }

    @Override
    public final float toDp(float f) {
        // Divides by density here rather than forwarding the call: 30 px at density 2.0 gives 15
        // dp.
        return f / delegate.getDensity();
    }

    @Override
    public final float getFontScale() {
        return delegate.fontScale;
    }

    @Override
    public final List subcompose(Object slotId, Function2 content) {
        androidx.compose.ui.layout.g state = this.node;
        androidx.compose.ui.node.h root = state.c_2;
        KeyedMap slotIdToNode = state.x;
        // slotIdToNode maps slot ids to main-pass nodes; such a node whose position among root's
        // children is below n counts as composed in the main pass.
        androidx.compose.ui.node.h existingNode = (androidx.compose.ui.node.h) slotIdToNode.get(slotId);
        // Slots already composed in the main pass are reused as they are
        if (existingNode != null && ((ObjectVector) ((VectorList) root.o()).vector).indexOf(existingNode) < state.n) {
            return existingNode.m();
        }
        KeyedMap approachStates = state.Z;
        KeyedMap approachNodes = state.X;
        ObjectVector approachSlotIds = state.j0;
        // v is the next write position in j0; if it ever exceeds the list size, ComposeErrors.fail
        // is called with this message.
        if (approachSlotIds.size < state.v) {
            ComposeErrors.fail("Error: currentApproachIndex cannot be greater than the size of theapproachComposedSlotIds list.");
        }
        androidx.compose.ui.node.h mainNode = (androidx.compose.ui.node.h) slotIdToNode.get(slotId);
        int size = approachSlotIds.size;
        int approachIndex = state.v;
        // At the end of the list the id is appended, otherwise it overwrites the id stored at that
        // position; with j0 holding A and B and v 1, subcompose(C) leaves j0 holding A and C and
        // sets v to 2.
        if (size == approachIndex) {
            approachSlotIds.add(slotId);
        } else {
            Object[] slots = approachSlotIds.content;
            Object previous = slots[approachIndex];
            slots[approachIndex] = slotId;
        }
        state.v++;
        boolean hasApproachNode = approachNodes.containsKey(slotId);
        int index = 0;
        // A slot with neither an approach node nor a main node is handed to k with its content,
        // and the value f returns for it is stored as its approach state.
        if (!hasApproachNode && mainNode == null) {
            state.k(slotId, content, false);
            approachStates.set(slotId, state.f(slotId));
        } else {
            // A slot known only from the main pass is moved: j is called with its child index and
            // the child count, l0 goes up by one, and the node moves from slotIdToNode into the
            // approach map X.
            if (!hasApproachNode && mainNode != null) {
                state.j(((ObjectVector) ((VectorList) root.o()).vector).indexOf(mainNode), ((ObjectVector) ((VectorList) root.o()).vector).size);
                state.l0++;
                slotIdToNode.remove(slotId);
                approachNodes.set(slotId, mainNode);
                approachStates.set(slotId, state.f(slotId));
                if (root.H()) {
                    state.h();
                }
            }
            androidx.compose.ui.node.h approachNode = (androidx.compose.ui.node.h) approachNodes.get(slotId);
            PendingComposition noComposition = null;
            NodeState nodeState;
            if (approachNode != null) {
                nodeState = (NodeState) state.w.get(approachNode);
            } else {
                nodeState = null;
            }
            // An approach node whose state has forceRecompose set is recomposed through m, and a
            // pending composition, if any, is then passed to c.
            if (nodeState != null && nodeState.forceRecompose) {
                state.m(approachNode, slotId, false, content);
            }
            if ((nodeState != null ? nodeState.pendingComposition : noComposition) != null) {
                state.c(nodeState, true);
            }
        }
        // Each returned child has its w.b flag set to true first, unlike the early return for
        // main-pass slots; a slot with no approach node gives an empty list.
        androidx.compose.ui.node.h approachNode = (androidx.compose.ui.node.h) approachNodes.get(slotId);
        if (approachNode != null) {
            List list = approachNode.D0.p.t0();
            int count = list.size();
            for (; index < count; index++) {
                ((androidx.compose.ui.node.k) ((VectorList) list).get(index)).w.b = true;
            }
            return list;
        }
        return CollectionsKt.emptyList();
    }

    @Override
    public final long dpToSp(float f) {
        return delegate.dpToSp(f);
    }

    @Override
    public final float toPx(float f) {
        // Multiplies by density: 10 dp at density 2.5 gives 25 px.
        return delegate.getDensity() * f;
    }

    @Override
    public final long toDpSize(long l) {
        return delegate.toDpSize(l);
    }

    @Override
    public final float toPx(long l) {
        return delegate.toPx(l);
    }

    @Override
    public final int roundToPx(long l) {
        return delegate.roundToPx(l);
    }

    @Override
    public final ViewportMetrics layout(int width, int height, Map alignmentLines, Function1 rulers, Function1 placementBlock) {
        return delegate.layout(width, height, alignmentLines, rulers, placementBlock);
    }

    @Override
    public final long toSp(float f) {
        return delegate.toSp(f);
    }
}
