/*
 * Three flags that decide when deferrable surfaces are closed by force.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class ForceCloseConfig implements Environment2 {
    public boolean forceCloseOnError;
    public boolean forceCloseOnStop;
    public boolean forceCloseOnTimeout;

    public ForceCloseConfig() {
    }

    public ForceCloseConfig(boolean forceCloseOnError, boolean forceCloseOnStop, boolean forceCloseOnTimeout) {
        this.forceCloseOnError = forceCloseOnError;
        this.forceCloseOnStop = forceCloseOnStop;
        this.forceCloseOnTimeout = forceCloseOnTimeout;
    }

    public boolean shouldForceClose() {
        // True only with the error flag set and at least one of stop or timeout; with error false
        // the result is always false.
        return (this.forceCloseOnTimeout || this.forceCloseOnStop) && this.forceCloseOnError;
    }

    public void forceCloseSurfaces(ArrayList surfaces) {
        // Any one flag is enough here; each surface in a non-null list is closed, and an empty
        // list closes nothing.
        if ((this.forceCloseOnError || this.forceCloseOnStop || this.forceCloseOnTimeout) && surfaces != null) {
            Iterator it = ((ArrayList) surfaces).iterator();
            while (it.hasNext()) {
                DeferrableSurface deferrableSurface = (DeferrableSurface) it.next();
                deferrableSurface.close();
            }
            Logger6.isLogEnabled(3, "ForceCloseDeferrableSurface");
        }
    }
}
