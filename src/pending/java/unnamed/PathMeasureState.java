package unnamed;

import android.graphics.PathMeasure;

/**
 * Holds two path objects from g70.a and an f70 that wraps a new android PathMeasure. All three are
 * created together in the constructor, and the final fields are never reassigned.
 */
public final class PathMeasureState {
    public final e70 primary;
    public final f70 measure;
    public final e70 secondary;

    public PathMeasureState() {
        e70 primaryPath = g70.a();
        f70 pathMeasure = new f70(new PathMeasure());
        e70 secondaryPath = g70.a();
        this.primary = primaryPath;
        this.measure = pathMeasure;
        this.secondary = secondaryPath;
    }
}
