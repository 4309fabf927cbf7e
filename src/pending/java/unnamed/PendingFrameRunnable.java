/*
 * Passes a frame pair to the drawable's e field, or queues a copy of itself when the drawable's c
 * field is still null.
 */
package unnamed;

public final class PendingFrameRunnable
implements AnimationTask2 {
    public final int minFrame;
    public final int maxFrame;
    public final com.airbnb.lottie.b drawable;

    public PendingFrameRunnable(com.airbnb.lottie.b drawable, int minFrame, int maxFrame) {
        this.drawable = drawable;
        this.minFrame = minFrame;
        this.maxFrame = maxFrame;
    }

    @Override
    public final void run() {
        com.airbnb.lottie.b drawable = this.drawable;
        AnimationComposition composition = drawable.c;
        int minFrame = this.minFrame;
        int maxFrame = this.maxFrame;
        // While c is null, a new task with the same frames is added to the drawable's x collection
        // instead of applying them now.
        if (composition == null) {
            drawable.x.add(new PendingFrameRunnable(drawable, minFrame, maxFrame));
            return;
        }
        // The upper frame is passed with 0.99 added, so a maxFrame of 30 becomes 30.99f.
        drawable.e.i(minFrame, (float)maxFrame + 0.99f);
    }
}
