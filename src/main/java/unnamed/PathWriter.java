/*
 * Declares a sink for path commands: start a figure, draw lines, quadratic and cubic curves and
 * elliptical arcs to float coordinates, and close the figure.
 */
package unnamed;

public interface PathWriter {

    void close();

    void lineTo(float x, float y);

    void moveTo(float x, float y);

    void cubicTo(
            float controlX0,
            float controlY0,
            float controlX1,
            float controlY1,
            float endX,
            float endY);

    void arcTo(
            float horizontalEllipseRadius,
            float verticalEllipseRadius,
            float theta,
            boolean isMoreThanHalf,
            boolean isPositiveArc,
            float x1,
            float y1);

    void quadTo(float controlX, float controlY, float x1, float y1);
}
