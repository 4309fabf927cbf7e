/*
 * SVG element with tag name image, holding a content string, x, y, width and height values, and a
 * transform matrix. transform keeps the caller's Matrix reference rather than a copy.
 */
package unnamed;

import android.graphics.Matrix;

public final class SvgImageElement extends Modifier2 implements SvgTransformable {

    public String content;
    public com.caverock.androidsvg.h x;
    public com.caverock.androidsvg.h y;
    public com.caverock.androidsvg.h width;
    public com.caverock.androidsvg.h height;
    public Matrix matrix;

    @Override
    public final void transform(Matrix matrix) {
        this.matrix = matrix;
    }

    @Override
    public final String getTagName() {
        return "image";
    }
}
