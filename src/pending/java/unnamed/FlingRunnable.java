/*
 * Runs a fling. Each call advances the OverScroller, shifts the owner's draw matrix by the change
 * in position, updates the matrix, and reposts itself for the next animation frame until the
 * scroller finishes.
 */
package unnamed;

import android.content.Context;
import android.widget.OverScroller;

public final class FlingRunnable implements Runnable {
    public final OverScroller scroller;


    public final ZoomOwner owner;

    /**
     * The previous scroller position; both fields start at 0, so the first step is measured from 0
     * unless they are set beforehand.
     */
    public int lastX;

    public int lastY;

    public FlingRunnable(ZoomOwner owner, Context context) {
        super();
        this.owner = owner;
        this.scroller = new OverScroller(context);
    }

    @Override
    public final void run() {
        int diffX, diffY;
        if (!scroller.isFinished() && scroller.computeScrollOffset()) {
            int newX = scroller.getCurrX();
            int newY = scroller.getCurrY();
            // The delta is last minus new, so the matrix moves opposite to the scroller; going
            // from x 100 to 130 gives diffX -30.
            diffX = lastX - newX;
            diffY = lastY - newY;
            owner.drawMatrix.postTranslate((float) diffX, (float) diffY);
            owner.updateMatrix();
            lastX = newX;
            lastY = newY;
            owner.view.postOnAnimation(this);
        }
    }
}
