/*
 * A Runnable that picks one of two calls on the held DeferrableSurface by index: 0 calls a(), and
 * any other value, negative ones included, calls b().
 */
package unnamed;

public final class DispatchingRunnable implements Runnable {
    public final int index;
    public final DeferrableSurface surface;

    public DispatchingRunnable(DeferrableSurface deferrableSurface, int i) {
        this.index = i;
        this.surface = deferrableSurface;
    }

    @Override
    public final void run() {
        int index = this.index;
        DeferrableSurface surface = this.surface;
        switch (index) {
            case 0:
                surface.a();
                return;
            default:
                surface.b();
                return;
        }
    }
}
