/*
 * Gives a transition a fixed epicenter rectangle, and the variant decides whether an empty
 * rectangle is returned as it is or replaced by null.
 */
package unnamed;

import android.graphics.Rect;
import android.transition.Transition;

public final class EmptyRectEpicenter extends Transition.EpicenterCallback {
    public final int variant;
    public final Rect epicenter;

    public EmptyRectEpicenter(int i, Rect rect) {
        this.variant = i;
        this.epicenter = rect;
    }

    @Override
    public final Rect onGetEpicenter(Transition transition) {
        switch (this.variant) {
            case 0:
                return this.epicenter;
            default:
                Rect rect = this.epicenter;
                // For example, Rect(4, 4, 4, 10) has zero width, so any variant other than 0
                // returns null for it.
                if (rect.isEmpty()) {
                    return null;
                }
                return rect;
        }
    }
}
