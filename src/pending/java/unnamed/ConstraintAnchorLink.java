/*
 * Models one anchor of a layout widget and its link to an anchor on another widget, using
 * ConstraintLayout's anchor types. connect records a target, a margin and a gone margin, and adds
 * this anchor to the target's dependents set. reset undoes both sides and drops the target's set
 * once it is empty. canConnect decides which anchor types may pair. getMargin chooses between the
 * two margins from the visibility of both owners, and the resolved flag makes getValue return 0
 * until setValue runs.
 */
package unnamed;

import androidx.constraintlayout.core.SolverVariable$Type;
import androidx.constraintlayout.core.widgets.ConstraintAnchor$Type;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class ConstraintAnchorLink {
    public final DrawableNode owner;
    public final ConstraintAnchor$Type type;
    /**
     * Holds the anchors whose target is this one. It is null rather than empty when there are
     * none, is created lazily by connect, and is nulled by reset.
     */
    public HashSet dependents = null;
    public ConstraintAnchorLink target;
    public int margin = 0;
    /**
     * Integer.MIN_VALUE means no gone margin is set, and getMargin then always falls back to
     * margin.
     */
    public int goneMargin = Integer.MIN_VALUE;
    public AnchorSolverVariable solverVariable;
    public boolean resolved;
    public int value;

    public ConstraintAnchorLink(DrawableNode owner, ConstraintAnchor$Type type) {
        this.owner = owner;
        this.type = type;
    }

    /**
     * Passes no gone margin and leaves forceConnection false, so canConnect still has to accept
     * the pairing.
     */
    public final void connectTo(ConstraintAnchorLink target, int margin) {
        connect(target, margin, Integer.MIN_VALUE, false);
    }

    public final boolean connect(ConstraintAnchorLink target, int margin, int goneMargin, boolean forceConnection) {
        // A null target acts as a disconnect: the anchor is reset and success is reported.
        if (target == null) {
            reset();
            return true;
        }
        // forceConnection skips the type compatibility check entirely.
        if (forceConnection || canConnect(target)) {
            this.target = target;
            if (target.dependents == null) {
                target.dependents = new HashSet();
            }
            HashSet dependentsSet = this.target.dependents;
            if (dependentsSet != null) {
                dependentsSet.add(this);
            }
            this.margin = margin;
            this.goneMargin = goneMargin;
            return true;
        }
        return false;
    }

    /**
     * Hands the owner of each dependent anchor to ComposeHelpers4.findOrCreateWidgetGroup with the
     * same group id, list and state.
     */
    public final void updateDependents(int groupId, CollectorState env, ArrayList group) {
        HashSet<ConstraintAnchorLink> dependentsSet = this.dependents;
        if (dependentsSet != null) {
            Iterator<ConstraintAnchorLink> iterator = dependentsSet.iterator();
            while (iterator.hasNext()) {
                ComposeHelpers4.findOrCreateWidgetGroup(iterator.next().owner, groupId, group, env);
            }
        }
    }

    public final int getValue() {
        if (!resolved) {
            return 0;
        }
        return value;
    }

    public final int getMargin() {
        // An owner with visibility 8 contributes no margin. Example: margin 16 and goneMargin 4
        // give 4 when the target's owner has visibility 8, and give 16 when goneMargin is still
        // MIN_VALUE.
        if (owner.visibility == 8) {
            return 0;
        }
        int i = goneMargin;
        if (i != Integer.MIN_VALUE) {
            ConstraintAnchorLink constraintAnchor = target;
            if (constraintAnchor != null && constraintAnchor.owner.visibility == 8) {
                return i;
            }
        }
        return margin;
    }

    // Anchor on the opposite side of the owner, or null for anchors without one
    public final ConstraintAnchorLink getOwnerAnchor() {
        ConstraintAnchorLink constraintAnchorLink;
        DrawableNode drawableNode = owner;
        // Ordinals follow ConstraintAnchor.Type order (NONE, LEFT, TOP, RIGHT, BOTTOM, BASELINE,
        // CENTER, CENTER_X, CENTER_Y), so LEFT maps to right, TOP to bottom, and the reverse.
        switch (type.ordinal()) {
            case 1:
                constraintAnchorLink = drawableNode.rightAnchor;
                return constraintAnchorLink;
            case 2:
                constraintAnchorLink = drawableNode.bottomAnchor;
                return constraintAnchorLink;
            case 0:
            case 5:
            case 6:
            case 7:
            case 8:
                break;
            case 3:
                constraintAnchorLink = drawableNode.leftAnchor;
                return constraintAnchorLink;
            case 4:
                constraintAnchorLink = drawableNode.topAnchor;
                return constraintAnchorLink;
            default:
                ImageHelper.throwAssertionError(type.name());
                break;
        }
        return null;
    }

    /**
     * True when any dependent's owner also has its opposite anchor connected; false when nothing
     * depends on this anchor.
     */
    public final boolean iterator() {
        HashSet dependentsSet = this.dependents;
        if (dependentsSet == null) {
            return false;
        }
        Iterator<ConstraintAnchorLink> iterator = dependentsSet.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getOwnerAnchor().isConnected()) {
                return true;
            }
        }
        return false;
    }

    public final boolean isConnected() {
        return target != null;
    }

    public final boolean canConnect(ConstraintAnchorLink constraintAnchor) {
        if (constraintAnchor == null) {
            return false;
        }
        DrawableNode targetOwner = constraintAnchor.owner;
        ConstraintAnchor$Type targetType = constraintAnchor.type;
        ConstraintAnchor$Type baseline = ConstraintAnchor$Type.BASELINE;
        ConstraintAnchor$Type ownType = this.type;
        // Any two anchors of the same type may pair, except that BASELINE needs both owners to
        // have a baseline.
        if (targetType == ownType) {
            if (ownType == baseline && (!targetOwner.hasBaseline || !this.owner.hasBaseline)) {
                return false;
            }
            return true;
        }
        switch (ownType.ordinal()) {
            case 0:
            case 7:
            case 8:
                return false;
            case 1:
            case 3: {
                boolean anchorIsHorizontalAnchor = targetType == ConstraintAnchor$Type.LEFT || targetType == ConstraintAnchor$Type.RIGHT;
                // A guideline target also accepts the matching center axis, CENTER_X here and
                // CENTER_Y below.
                if (!(targetOwner instanceof GuidelineNode)) {
                    return anchorIsHorizontalAnchor;
                }
                if (anchorIsHorizontalAnchor || targetType == ConstraintAnchor$Type.CENTER_X) {
                    break;
                }
                return false;
            }
            case 2:
            case 4: {
                boolean anchorIsVerticalAnchor = targetType == ConstraintAnchor$Type.TOP || targetType == ConstraintAnchor$Type.BOTTOM;
                if (!(targetOwner instanceof GuidelineNode)) {
                    return anchorIsVerticalAnchor;
                }
                if (anchorIsVerticalAnchor || targetType == ConstraintAnchor$Type.CENTER_Y) {
                    break;
                }
                return false;
            }
            // BASELINE rejects only LEFT and RIGHT, and CENTER rejects BASELINE and both center
            // axes; anything that reaches the final return is allowed.
            case 5:
                if (targetType == ConstraintAnchor$Type.LEFT || targetType == ConstraintAnchor$Type.RIGHT) {
                    return false;
                }
                break;
            case 6:
                if (targetType == baseline || targetType == ConstraintAnchor$Type.CENTER_X || targetType == ConstraintAnchor$Type.CENTER_Y) {
                    return false;
                }
                break;
            default:
                ImageHelper.throwAssertionError(ownType.name());
                return false;
        }
        return true;
    }

    /**
     * Only the target's set is cleaned. This anchor's own dependents set is dropped, but those
     * anchors keep their target fields.
     */
    public final void reset() {
        ConstraintAnchorLink constraintAnchor = target;
        if (constraintAnchor != null) {
            HashSet dependentsSet = constraintAnchor.dependents;
            if (dependentsSet != null) {
                dependentsSet.remove(this);
                if (target.dependents.size() == 0) {
                    target.dependents = null;
                }
            }
        }
        this.dependents = null;
        this.target = null;
        this.margin = 0;
        this.goneMargin = Integer.MIN_VALUE;
        this.resolved = false;
        this.value = 0;
    }

    /**
     * Reuses an existing solver variable by resetting it, and allocates an UNRESTRICTED one only
     * the first time.
     */
    public final void createSolverVariable() {
        AnchorSolverVariable solverVariable = this.solverVariable;
        if (solverVariable == null) {
            this.solverVariable = new AnchorSolverVariable(SolverVariable$Type.UNRESTRICTED);
        } else {
            solverVariable.reset();
        }
    }

    /**
     * Marks the value as resolved so getValue stops returning 0.
     */
    public final void setValue(int i) {
        this.value = i;
        this.resolved = true;
    }

    @Override
    public final String toString() {
        return this.owner.debugName + ":" + this.type.toString();
    }
}
