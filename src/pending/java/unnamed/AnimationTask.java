/*
 * Task whose run calls one of two methods on a Lottie animation object, chosen by variant: 0 picks
 * n, and any other value picks l.
 */
package unnamed;

public final class AnimationTask implements AnimationTask2 {
    public final int variant;
    public final com.airbnb.lottie.b $animation;

    public AnimationTask(com.airbnb.lottie.b animation, int variant) {
        this.variant = variant;
        this.$animation = animation;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                this.$animation.n();
                break;
            default:
                this.$animation.l();
                break;
        }
    }
}
