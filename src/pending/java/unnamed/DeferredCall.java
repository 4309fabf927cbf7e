/*
 * Runnable that calls target.dispatch(argument) when run. kind selects a switch branch, but both
 * branches make the same call, so every kind behaves alike.
 */
package unnamed;

public final class DeferredCall implements Runnable {
    public final DeferredArgument argument;
    public final DeferredTarget target;
    public final int kind;

    public DeferredCall(DeferredTarget deferredTarget, DeferredArgument deferredArgument, int i) {
        this.kind = i;
        this.target = deferredTarget;
        this.argument = deferredArgument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        DeferredArgument argument = this.argument;
        DeferredTarget target = this.target;
        switch (i) {
            case 0:
                target.dispatch(argument);
                break;
            default:
                target.dispatch(argument);
                break;
        }
    }
}
