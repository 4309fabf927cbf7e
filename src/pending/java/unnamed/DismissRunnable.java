/*
 * Runnable that dismisses a stored Dismissible when run; the variant number decides only how a
 * null target is handled. Variant 0 calls dismiss directly and throws NullPointerException on
 * null, while every other variant skips a null target silently.
 */
package unnamed;

public final class DismissRunnable implements Runnable {
    public final int variant;
    public final Dismissible toDismiss;

    public DismissRunnable(Dismissible dismissible, int i) {
        this.variant = i;
        this.toDismiss = dismissible;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                this.toDismiss.dismiss();
                return;
            case 1:
                Dismissible target = this.toDismiss;
                if (target != null) {
                    target.dismiss();
                    return;
                }
                return;
            default:
                Dismissible otherTarget = this.toDismiss;
                if (otherTarget != null) {
                    otherTarget.dismiss();
                    return;
                }
                return;
        }
    }
}
