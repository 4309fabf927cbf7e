/*
 * A static helper that passes a Path to Outline.setPath on the given outline.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.Path;

public abstract class OutlinePathSetter {

    public static void setOutlinePath(Outline outline, Path path) {
        outline.setPath(path);
    }
}
