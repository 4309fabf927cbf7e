/*
 * SVG line element that holds x1, y1, x2 and y2 endpoints and reports its element name as line.
 */
package unnamed;

public final class SvgLineElement extends SvgElement2 {
    public com.caverock.androidsvg.h x1;
    public com.caverock.androidsvg.h y1;
    public com.caverock.androidsvg.h x2;
    public com.caverock.androidsvg.h y2;

    @Override
    public final String getElementName() {
        return "line";
    }
}
