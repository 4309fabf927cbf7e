/*
 * Gives a view an outline shaped by its RoundedOutlineStrategy's path. host.path is read on each
 * request, so later path changes apply the next time the outline is requested.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.Path;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class PathOutlineProvider extends ViewOutlineProvider {
    public final RoundedOutlineStrategy host;

    public PathOutlineProvider(RoundedOutlineStrategy roundedOutlineStrategy) {
        this.host = roundedOutlineStrategy;
    }

    @Override // android.view.ViewOutlineProvider
    public final void getOutline(View view, Outline outline) {
        Path path = this.host.path;
        // An empty path leaves the outline untouched instead of setting an empty shape.
        if (path.isEmpty()) {
            return;
        }
        outline.setPath(path);
    }
}
