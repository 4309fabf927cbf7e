/*
 * Wraps three EdgeEffect calls so that a Throwable from the preferred call, such as a linkage
 * error on a platform that lacks the method, falls back to an older call or to a fixed value.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EdgeEffect;

public abstract class EdgeEffectFallbacks {
    /**
     * The fallback uses the Context-only constructor and drops the attributes.
     */
    public static EdgeEffect createEdgeEffect(Context context, AttributeSet attrs) {
        try {
            return new EdgeEffect(context, attrs);
        } catch (Throwable e) {
            return new EdgeEffect(context);
        }
    }

    /**
     * Reports 0 when the distance cannot be read.
     */
    public static float getPullDistance(EdgeEffect effect) {
        try {
            return effect.getDistance();
        } catch (Throwable e) {
            return 0F;
        }
    }

    /**
     * The fallback still applies the pull through onPull, but it reports 0 as the distance
     * consumed.
     */
    public static float onPullWithDistance(EdgeEffect effect, float deltaDistance, float displacement) {
        try {
            return effect.onPullDistance(deltaDistance, displacement);
        } catch (Throwable e) {
            effect.onPull(deltaDistance, displacement);
            return 0.0F;
        }
    }
}
