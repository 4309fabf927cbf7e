/*
 * Route state whose source is always the static SHARED_STATE screen. Its title is that route with
 * the isMissingId placeholder filled from the constructor flag, computed once at construction.
 */
package unnamed;

import kotlin.TuplesKt;

public final class MissingIdState extends ValueHolder3 {
    public static final CaptureFailureScreen SHARED_STATE = new CaptureFailureScreen(1);
    public final CaptureFailureScreen state;
    public final String title;

    public MissingIdState(boolean z) {
        super(null);
        this.state = SHARED_STATE;
        this.title = NavRoutesKt.fillRoutePlaceholders(SHARED_STATE, TuplesKt.to("isMissingId", Boolean.valueOf(z)));
    }

    @Override
    public final RouteDefinition getSource() {
        return this.state;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }
}
