/*
 * Reports the kind "text" and keeps the last Matrix given to transform, replacing rather than
 * combining earlier ones.
 */
package unnamed;

import android.graphics.Matrix;

public final class MatrixTextNode extends ListSectionBase implements MatrixTransformable {
    public Matrix matrix;

    @Override
    public final void transform(Matrix matrix) {
        this.matrix = matrix;
    }

    @Override
    public final String getKind() {
        return "text";
    }
}
