/*
 * Keeps the two anchors around the draggable state's current value, along with the absolute
 * distance between them. After an update, it may hand the anchor in the direction of travel to the
 * state. updateAnchors reads previousOffset and pushes its two arguments into the state. If
 * previousOffset is NaN, it stops there. Otherwise it compares f with previousOffset to get the
 * direction, chooses anchorFrom and anchorTo, stores anchorDistance and applies the half-distance
 * test.
 */
package unnamed;

import java.util.Objects;

public final class AnchorTracker {
    public final androidx.compose.foundation.gestures.e draggableState;
    public float anchorDistance;
    public Object anchorFrom;
    public Object anchorTo;

    public AnchorTracker(androidx.compose.foundation.gestures.e draggableState) {
        this.draggableState = draggableState;
        // NaN marks that no anchor pair has been measured yet.
        this.anchorDistance = Float.NaN;
    }

    /**
     * Convenience entry that passes 0 as the second value.
     */
    public static void updateAnchors(AnchorTracker tracker, float f) {
        tracker.updateAnchors(f, 0f);
    }

    public final void updateAnchors(float f, float f1) {
        androidx.compose.foundation.gestures.e state = this.draggableState;
        float previousOffset = state.d();
        state.j.j(f);
        state.l.j(f1);
        // A NaN previousOffset leaves nothing to compare against, so the anchors and distance keep
        // their old values.
        if(!Float.isNaN(previousOffset)) {
            // Ties count as forward: an f equal to previousOffset takes the forward branch.
            boolean forward = f >= previousOffset;
            AnchorsInfo anchors = state.c();
            SnapshotValueState current = (SnapshotValueState) state.g;
            float currentPosition = ((AnchorMap)anchors).positionOf(current.getValue());
            // When d() equals the current anchor's position, the search starts one unit past it in
            // the travel direction, skipping the current anchor; at 100 going forward it searches
            // from 101.
            if(state.d() == currentPosition) {
                Object nextAnchor = ((AnchorMap)state.c()).closestAnchor((forward ? 1f : -1f) + state.d(), forward);
                // With no anchor beyond, this end falls back to the current value, which gives a
                // distance of 0.
                if(nextAnchor == null) {
                    nextAnchor = current.getValue();
                }
                if(forward) {
                    this.anchorFrom = current.getValue();
                    this.anchorTo = nextAnchor;
                }
                else {
                    this.anchorFrom = nextAnchor;
                    this.anchorTo = current.getValue();
                }
            }
            else {
                // Between anchors, the nearest one on each side bounds the pair; a side with none
                // falls back to the current value.
                Object lower = ((AnchorMap)state.c()).closestAnchor(state.d(), false);
                Object from = lower == null ? current.getValue() : lower;
                Object upper = ((AnchorMap)state.c()).closestAnchor(state.d(), true);
                Object to = upper == null ? current.getValue() : upper;
                this.anchorFrom = from;
                this.anchorTo = to;
            }
            AnchorsInfo anchorsInfo = state.c();
            Object from = this.anchorFrom;
            // Both ends were just set above, so these checks fail only when a lookup returned null
            // and the current value was also null.
            Objects.requireNonNull(from);
            float fromPosition = ((AnchorMap)anchorsInfo).positionOf(from);
            Object to = this.anchorTo;
            Objects.requireNonNull(to);
            this.anchorDistance = Math.abs(fromPosition - ((AnchorMap)state.c()).positionOf(to));
            // The current value changes only once d() is at least half the gap away: with anchors
            // at 0 and 100 and the current at 0, a d() of 50 qualifies but 49 does not.
            if(Math.abs(state.d() - ((AnchorMap)state.c()).positionOf(current.getValue())) >= this.anchorDistance / 2f) {
                Object target = forward ? this.anchorTo : this.anchorFrom;
                if(target == null) {
                    target = current.getValue();
                }
                if((Boolean) state.a.invoke(target)) {
                    state.j(target);
                }
            }
        }
    }
}
