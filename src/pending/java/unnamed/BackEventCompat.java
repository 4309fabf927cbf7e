/*
 * Immutable snapshot of a back gesture: touch position, progress, swipe edge and frame time. It is
 * built from a platform BackEvent or from a NavigationSwipeEvent, and both routes delegate to the
 * field-wise constructor.
 */
package unnamed;

import android.os.Build;
import android.window.BackEvent;

public final class BackEventCompat {
    public final long frameTimeMillis;
    public final float progress;
    public final int swipeEdge;
    public final float touchX;
    public final float touchY;

    public BackEventCompat(BackEvent backEvent) {
        // The frame time is read only on API 36 and above. Older devices record 0.
        this(backEvent.getTouchX(), backEvent.getTouchY(), backEvent.getProgress(), backEvent.getSwipeEdge(), Build.VERSION.SDK_INT >= 36 ? backEvent.getFrameTimeMillis() : 0L);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BackEventCompat(touchX=");
        sb.append(this.touchX);
        sb.append(", touchY=");
        sb.append(this.touchY);
        sb.append(", progress=");
        sb.append(this.progress);
        sb.append(", swipeEdge=");
        sb.append(this.swipeEdge);
        sb.append(", frameTimeMillis=");
        // The helper finishes the text with the frame time followed by the given ')' character.
        return RequestHelpers.appendLongAndChar(sb, this.frameTimeMillis, ')');
    }

    public BackEventCompat(NavigationSwipeEvent navigationEvent) {
        this(navigationEvent.touchX, navigationEvent.touchY, navigationEvent.progress, navigationEvent.swipeEdge, navigationEvent.frameTimeMillis);
    }

    public BackEventCompat(float touchX, float touchY, float progress, int swipeEdge, long frameTimeMillis) {
        this.touchX = touchX;
        this.touchY = touchY;
        this.progress = progress;
        this.swipeEdge = swipeEdge;
        this.frameTimeMillis = frameTimeMillis;
    }
}
