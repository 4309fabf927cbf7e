/*
 * Window insets animation callback that records which edges move for each animation whose type
 * mask overlaps 0x207. It also keeps a depth counter on every TreeNode in the shared
 * BackgroundOverlayController listener list. transform stores an edge bit set per animation, apply
 * turns the current fractions into per-edge values, onExit raises each node's depth and onEnter
 * lowers it and drops the animation's entry. pendingFlags is the only state this class keeps
 * between calls.
 */
package unnamed;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class InsetsChangeTracker extends KeyValueTable
{
    public final BackgroundOverlayController state;
    /**
     * Maps each animation to its edge bits: 0x1 left, 0x2 top, 0x4 right and 0x8 bottom.
     */
    public final HashMap pendingFlags = new HashMap<>();

    public InsetsChangeTracker(final BackgroundOverlayController state) {
        super(0);
        this.state = state;
    }

    @Override
    public final void onEnter(final InterpolatorBridge interpolatorBridge) {
        final ArrayList listeners = this.state.listeners;
        if ((interpolatorBridge.impl.getTypeMask() & 0x207) != 0x0) {
            // Once the entry is removed, apply no longer reads a fraction for this animation.
            this.pendingFlags.remove(interpolatorBridge);
            for (int i = listeners.size() - 1; i >= 0; --i) {
                final TreeNode treeNode = (TreeNode) listeners.get(i);
                int depth = treeNode.depth;
                // Only a step from a positive depth to 0 triggers the children check. A node
                // already at 0 goes to -1 without it.
                final boolean b = depth > 0;
                depth--;
                treeNode.depth = depth;
                if (b && depth == 0) {
                    final ArrayList children = treeNode.children;
                    final int n = children.size() - 1;
                    if (n >= 0) {
                        throw RequestHelpers.newClassCastException(n, children);
                    }
                }
            }
        }
    }

    @Override
    public final void onExit(final InterpolatorBridge interpolatorBridge) {
        final ArrayList listeners = this.state.listeners;
        // Each node's depth rises once per matching animation, whatever edges that animation
        // moves.
        if ((interpolatorBridge.impl.getTypeMask() & 0x207) != 0x0) {
            for (int i = listeners.size() - 1; i >= 0; --i) {
                ((TreeNode) listeners.get(i)).depth++;
            }
        }
    }

    @Override
    public final WindowInsetsCompat apply(final WindowInsetsCompat windowInsetsCompat, final List list) {
        final ArrayList listeners = this.state.listeners;
        // Each edge starts at 1.0 and is replaced by the fraction of an animation that moves it.
        final RectF rectF = new RectF(1.0f, 1.0f, 1.0f, 1.0f);
        // The list is walked from the end, so when two animations move the same edge, the earlier
        // one in the list is written last and wins. Example: flags 0xA with fraction 0.25 give
        // left 1, top 0.25, right 1, bottom 0.25.
        for (int i = list.size() - 1; i >= 0; --i) {
            final InterpolatorBridge interpolatorBridge = (InterpolatorBridge) list.get(i);
            final Integer n = (Integer) this.pendingFlags.get(interpolatorBridge);
            // Animations with no entry from transform leave the rect untouched.
            if (n != null) {
                final int intValue = n;
                final float a = interpolatorBridge.impl.getInterpolatedFraction();
                if ((intValue & 0x1) != 0x0) {
                    rectF.left = a;
                }
                if ((intValue & 0x2) != 0x0) {
                    rectF.top = a;
                }
                if ((intValue & 0x4) != 0x0) {
                    rectF.right = a;
                }
                if ((intValue & 0x8) != 0x0) {
                    rectF.bottom = a;
                }
            }
        }
        EdgeInsets.combine(windowInsetsCompat.impl.getInsets(519), windowInsetsCompat.impl.getInsets(64));
        for (int j = listeners.size() - 1; j >= 0; --j) {
            final ArrayList children = ((TreeNode) listeners.get(j)).children;
            final int n2 = children.size() - 1;
            if (n2 >= 0) {
                throw RequestHelpers.newClassCastException(n2, children);
            }
        }
        // The insets are returned exactly as received.
        return windowInsetsCompat;
    }

    @Override
    public final MultiTypeHolder2 transform(final InterpolatorBridge interpolatorBridge, final MultiTypeHolder2 multiTypeHolder2) {
        // Edge bits come from comparing the lower and upper bounds side by side. Example: bounds
        // that differ only at the bottom give 0x8; bounds that differ at left and top give 0x3.
        if ((interpolatorBridge.impl.getTypeMask() & 0x207) != 0x0) {
            final EdgeInsets edgeInsets = (EdgeInsets) multiTypeHolder2.lowerBound;
            final EdgeInsets edgeInsets2 = (EdgeInsets) multiTypeHolder2.upperBound;
            int n;
            if (edgeInsets.left != edgeInsets2.left) {
                n = 1;
            }
            else {
                n = 0;
            }
            if (edgeInsets.top != edgeInsets2.top) {
                n |= 0x2;
            }
            if (edgeInsets.right != edgeInsets2.right) {
                n |= 0x4;
            }
            final int flags = edgeInsets.bottom != edgeInsets2.bottom ? n | 0x8 : n;
            // A later transform for the same animation replaces its earlier bits.
            this.pendingFlags.put(interpolatorBridge, flags);
        }
        // The bounds pass through unchanged.
        return multiTypeHolder2;
    }
}
