/*
 * SVG pattern element node whose getTagName returns pattern. It holds the href, the x, y, width
 * and height lengths, a transform matrix, and the patternUnitsSet and patternContentUnitsSet
 * flags.
 */
package unnamed;

import android.graphics.Matrix;

public final class PatternElement extends BaseStateHolder2 implements KeyedNode {

    public String href;
    public com.caverock.androidsvg.h yLength;
    public com.caverock.androidsvg.h heightLength;
    public com.caverock.androidsvg.h widthLength;
    public com.caverock.androidsvg.h xLength;
    public Matrix patternTransform;
    public Boolean patternContentUnitsSet;
    public Boolean patternUnitsSet;
    @Override
    public String getTagName() {
        return "pattern";
    }
}
