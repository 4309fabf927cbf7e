/*
 * Abstract AnimatorHandle whose constructor passes its keyframe list unchanged to the superclass.
 */
package unnamed;

import java.util.List;

public abstract class KeyframeListAnimation extends AnimatorHandle {
    public KeyframeListAnimation(List keyframes) {
        super(keyframes);
    }
}
