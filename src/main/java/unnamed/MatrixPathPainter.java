/*
 * Base type that applies a Matrix to a Path; each instance owns one Matrix.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

public abstract class MatrixPathPainter {

    public final Matrix matrix = new Matrix();
    public abstract void applyToPath(Matrix matrix, Path path);
}
