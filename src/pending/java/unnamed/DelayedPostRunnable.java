/*
 * When run, posts a signal to the DelayedPoster's target with -1 as the first argument. Kind 0
 * selects PRIMARY_SIGNAL and any other kind selects SECONDARY_SIGNAL.
 */
package unnamed;

public final class DelayedPostRunnable implements Runnable {
    public final int kind;
    public final DelayedPoster owner;

    public DelayedPostRunnable(DelayedPoster poster, int n) {
        this.kind = n;
        this.owner = poster;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        DelayedPoster poster = this.owner;
        switch (kind) {
            default: {
                poster.getTarget().post(-1L, DelayedPoster.SECONDARY_SIGNAL);
                return;
            }
            case 0:
        }
        poster.getTarget().post(-1L, DelayedPoster.PRIMARY_SIGNAL);
    }
}
