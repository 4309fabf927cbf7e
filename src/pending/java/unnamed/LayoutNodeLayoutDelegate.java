/*
 * Keeps the measure and layout bookkeeping for one node of a layout tree: dirty flags, a layout
 * state, and pending counts that roll up the parent chain. Each of the four pending setters pairs
 * a normal flag with a lookahead flag and changes a count only when the pair moves between none
 * set and at least one set. The two count updaters pass a plus or minus one to the parent only
 * when a count crosses zero. lookaheadRemeasure runs the lookahead measure under the owner's
 * snapshot observer, and updateAlignmentLines refreshes cached values and then calls back on the
 * parent.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode$LayoutState;
import androidx.compose.ui.node.h;
import androidx.compose.ui.node.j;
import androidx.compose.ui.node.k;
import androidx.compose.ui.node.l;
import androidx.compose.ui.node.o;
import androidx.compose.ui.platform.c;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LayoutNodeLayoutDelegate {
    public final h layoutNode;
    /**
     * Starts as Idle; lookaheadRemeasure sets LookaheadMeasuring only while its observed block
     * runs, then puts Idle back.
     */
    public LayoutNode$LayoutState layoutState;
    public boolean measureDirty;
    public boolean layoutDirty;
    public boolean lookaheadMeasureDirty;
    public boolean lookaheadLayoutDirty;
    public boolean lookaheadPlacementDirty;
    public int measureVersion;
    public int layoutVersion;
    public boolean lookaheadMeasurePending;
    public boolean measurePending;
    /**
     * As long as every change goes through the setters below, this is 1 when measurePending or
     * lookaheadMeasurePending is set, plus one for each child whose own count is non-zero.
     */
    public int measurePendingCount;
    public boolean layoutPending;
    public boolean lookaheadLayoutPending;
    /**
     * Keeps the same rule as measurePendingCount, using layoutPending and lookaheadLayoutPending
     * for this node's own share.
     */
    public int layoutPendingCount;
    public final k measureDelegate;
    /**
     * May be null; every method here checks it first and then skips all lookahead work.
     */
    public j lookaheadDelegate;

    public LayoutNodeLayoutDelegate(h layoutNode) {
        this.layoutNode = layoutNode;
        this.layoutState = LayoutNode$LayoutState.Idle;
        this.measureDelegate = new k(this);
    }

    public final l getOuterCoordinator() {
        return this.layoutNode.C0.d;
    }

    public final void dispatchPendingLayout() {
        // Reads the state through layoutNode's D0 delegate rather than this object's layoutState
        // field.
        LayoutNode$LayoutState d = this.layoutNode.D0.layoutState;
        // During either laying-out state a measure is marked pending: the lookahead one when
        // measureDelegate.y0 is set, otherwise the plain one.
        if (d == LayoutNode$LayoutState.LayingOut || d == LayoutNode$LayoutState.LookaheadLayingOut) {
            k kVar = this.measureDelegate;
            if (kVar.y0) {
                setLookaheadMeasurePending(true);
            } else {
                setMeasurePending(true);
            }
        }
        // Only during LookaheadLayingOut is a layout also marked pending: the plain one when a
        // lookahead delegate exists with s0 set, otherwise the lookahead one.
        if (d == LayoutNode$LayoutState.LookaheadLayingOut) {
            j jVar = this.lookaheadDelegate;
            boolean z = false;
            if (jVar != null && jVar.s0) {
                z = true;
            }
            if (z) {
                setLayoutPending(true);
            } else {
                setLookaheadLayoutPending(true);
            }
        }
    }

    public final void lookaheadRemeasure(long constraints) {
        // Every flag change below goes to the delegate reached through the lookahead delegate's w
        // field.
        j jVar = this.lookaheadDelegate;
        if (jVar != null) {
            LayoutNode$LayoutState layoutNode$LayoutState = LayoutNode$LayoutState.LookaheadMeasuring;
            LayoutNodeLayoutDelegate layoutNodeLayoutDelegate = jVar.w;
            layoutNodeLayoutDelegate.layoutState = layoutNode$LayoutState;
            h hVar = layoutNodeLayoutDelegate.layoutNode;
            layoutNodeLayoutDelegate.lookaheadMeasureDirty = false;
            // The constraints are stored before the block runs, so they are already on the
            // lookahead delegate while it executes.
            jVar.w0 = constraints;
            // requireOwner must find an owner for the node, and the block x0 runs through that
            // owner's snapshot observer instead of being called directly.
            o snapshotObserver = ((c) LayoutNodeOwners.requireOwner(hVar)).getSnapshotObserver();
            Function0 function0 = jVar.x0;
            Function1 function1 = snapshotObserver.b;
            snapshotObserver.a.d(hVar, function1, function0);
            // A lookahead measure always leaves lookahead layout and placement dirty;
            // measureDelegate then gets t0 and u0 when AppHelpers.shouldRelayout holds, and only
            // s0 otherwise.
            layoutNodeLayoutDelegate.lookaheadLayoutDirty = true;
            layoutNodeLayoutDelegate.lookaheadPlacementDirty = true;
            if (AppHelpers.shouldRelayout(hVar)) {
                k kVar = layoutNodeLayoutDelegate.measureDelegate;
                kVar.t0 = true;
                kVar.u0 = true;
            } else {
                layoutNodeLayoutDelegate.measureDelegate.s0 = true;
            }
            layoutNodeLayoutDelegate.layoutState = LayoutNode$LayoutState.Idle;
        }
    }

    // Propagates to the parent only when the count switches between zero and non-zero.
    public final void updateMeasurePendingCount(int position) {
        int i = this.measurePendingCount;
        this.measurePendingCount = position;
        // Example: a child going from 0 to 2 raises a parent at 3 to 4, going from 2 to 1 leaves
        // it alone, and going from 1 to 0 lowers it back to 3; the recursion stops at the root or
        // at the first ancestor whose count does not cross zero.
        if ((i == 0) != (position == 0)) {
            h v = this.layoutNode.v();
            LayoutNodeLayoutDelegate layoutNodeLayoutDelegate = v != null ? v.D0 : null;
            if (layoutNodeLayoutDelegate != null) {
                if (position == 0) {
                    layoutNodeLayoutDelegate.updateMeasurePendingCount(layoutNodeLayoutDelegate.measurePendingCount - 1);
                } else {
                    layoutNodeLayoutDelegate.updateMeasurePendingCount(layoutNodeLayoutDelegate.measurePendingCount + 1);
                }
            }
        }
    }

    // Propagates to the parent only when the count switches between zero and non-zero.
    public final void updateLayoutPendingCount(int position) {
        int i = this.layoutPendingCount;
        this.layoutPendingCount = position;
        // A run of ancestors at zero each go to 1 in turn, so one change at a leaf can walk all
        // the way to the root.
        if ((i == 0) != (position == 0)) {
            h v = this.layoutNode.v();
            LayoutNodeLayoutDelegate layoutNodeLayoutDelegate = v != null ? v.D0 : null;
            if (layoutNodeLayoutDelegate != null) {
                if (position == 0) {
                    layoutNodeLayoutDelegate.updateLayoutPendingCount(layoutNodeLayoutDelegate.layoutPendingCount - 1);
                } else {
                    layoutNodeLayoutDelegate.updateLayoutPendingCount(layoutNodeLayoutDelegate.layoutPendingCount + 1);
                }
            }
        }
    }

    public final void setMeasurePending(boolean layoutChanged) {
        // Returns at once when the flag already has this value, so repeated calls cannot count
        // twice.
        if (this.measurePending != layoutChanged) {
            this.measurePending = layoutChanged;
            // Example: setting both measure flags adds 1 in all, and clearing one of them leaves
            // the count unchanged until the other is cleared too.
            if (layoutChanged && !this.lookaheadMeasurePending) {
                updateMeasurePendingCount(this.measurePendingCount + 1);
            } else if (!layoutChanged && !this.lookaheadMeasurePending) {
                updateMeasurePendingCount(this.measurePendingCount - 1);
            }
        }
    }

    public final void setLookaheadMeasurePending(boolean layoutChanged) {
        if (this.lookaheadMeasurePending != layoutChanged) {
            this.lookaheadMeasurePending = layoutChanged;
            // Mirrors setMeasurePending with the roles of the two flags swapped, so the pair
            // shares one unit of measurePendingCount.
            if (layoutChanged && !this.measurePending) {
                updateMeasurePendingCount(this.measurePendingCount + 1);
            } else if (!layoutChanged && !this.measurePending) {
                updateMeasurePendingCount(this.measurePendingCount - 1);
            }
        }
    }

    public final void setLookaheadLayoutPending(boolean layoutChanged) {
        if (this.lookaheadLayoutPending != layoutChanged) {
            this.lookaheadLayoutPending = layoutChanged;
            // Shares one unit of layoutPendingCount with layoutPending, changing it only when
            // neither or only this flag is set.
            if (layoutChanged && !this.layoutPending) {
                updateLayoutPendingCount(this.layoutPendingCount + 1);
            } else if (!layoutChanged && !this.layoutPending) {
                updateLayoutPendingCount(this.layoutPendingCount - 1);
            }
        }
    }

    public final void setLayoutPending(boolean layoutChanged) {
        if (this.layoutPending != layoutChanged) {
            this.layoutPending = layoutChanged;
            // Mirrors setLookaheadLayoutPending with the roles of the two flags swapped.
            if (layoutChanged && !this.lookaheadLayoutPending) {
                updateLayoutPendingCount(this.layoutPendingCount + 1);
            } else if (!layoutChanged && !this.lookaheadLayoutPending) {
                updateLayoutPendingCount(this.layoutPendingCount - 1);
            }
        }
    }

    public final void updateAlignmentLines() {
        k kVar = this.measureDelegate;
        LayoutNodeLayoutDelegate layoutNodeLayoutDelegate = kVar.w;
        Object p0 = kVar.p0;
        h hVar = this.layoutNode;
        // Refreshes p0 from the outer coordinator's m() only while o0 is set and there is a value
        // to hold or to replace; afterwards h.X is called on the parent if there is one.
        if ((p0 != null || layoutNodeLayoutDelegate.getOuterCoordinator().m() != null) && kVar.o0) {
            kVar.o0 = false;
            kVar.p0 = layoutNodeLayoutDelegate.getOuterCoordinator().m();
            h v = hVar.v();
            if (v != null) {
                h.X(v, false, 7);
            }
        }
        j jVar = this.lookaheadDelegate;
        if (jVar != null) {
            LayoutNodeLayoutDelegate layoutNodeLayoutDelegate2 = jVar.w;
            // With v0 empty and the outer coordinator's c1().layoutNode.m() null, the method
            // returns here and leaves u0 as it is.
            if (jVar.v0 == null) {
                LookaheadLayoutDelegate c1 = layoutNodeLayoutDelegate2.getOuterCoordinator().c1();
                if (c1.layoutNode.m() == null) {
                    return;
                }
            }
            // Clears u0 before recomputing v0, then calls h.V on the parent when
            // AppHelpers.shouldRelayout is false and h.X when it is true; with no parent neither
            // is called.
            if (jVar.u0) {
                jVar.u0 = false;
                LookaheadLayoutDelegate c12 = layoutNodeLayoutDelegate2.getOuterCoordinator().c1();
                jVar.v0 = c12.layoutNode.m();
                if (!AppHelpers.shouldRelayout(hVar)) {
                    h v2 = hVar.v();
                    if (v2 != null) {
                        h.V(v2, false, 7);
                        return;
                    }
                    return;
                }
                h v3 = hVar.v();
                if (v3 != null) {
                    h.X(v3, false, 7);
                }
            }
        }
    }
}
