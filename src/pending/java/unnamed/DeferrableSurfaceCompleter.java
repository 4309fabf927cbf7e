/*
 * Stores the completer passed to attachCompleter in either the termination slot or the close slot
 * of a DeferrableSurface, chosen by kind. It then returns a label that names the surface and which
 * slot was filled.
 */
package unnamed;

public final class DeferrableSurfaceCompleter implements FutureResolver {
    // 0 attaches the termination completer, anything else the close completer.
    public final int kind;
    public final DeferrableSurface surface;

    public DeferrableSurfaceCompleter(DeferrableSurface surface, int kind) {
        this.kind = kind;
        this.surface = surface;
    }

    @Override
    public final Object attachCompleter(androidx.concurrent.futures.b completer) {
        DeferrableSurface deferrableSurface = this.surface;
        switch (this.kind) {
            case 0:
                // The field is written while holding the surface's mLock. The returned string
                // includes the surface's toString and only serves as a label.
                synchronized (deferrableSurface.mLock) {
                    deferrableSurface.mTerminationCompleter = completer;
                }
                return "DeferrableSurface-termination(" + deferrableSurface + ")";
            default:
                synchronized (deferrableSurface.mLock) {
                    deferrableSurface.mCloseCompleter = completer;
                }
                return "DeferrableSurface-close(" + deferrableSurface + ")";
        }
    }
}
