/*
 * Container node that reports the type name "group" and keeps the last matrix passed to transform,
 * replacing any earlier one.
 */
package unnamed;

import android.graphics.Matrix;

public class AbstractDefinitionNode extends SvgContainerBase implements MatrixTransformable {
    public Matrix matrix;

    @Override
    public String getTypeName() {
        return "group";
    }

    @Override
    public final void transform(Matrix matrix) {
        this.matrix = matrix;
    }
}
