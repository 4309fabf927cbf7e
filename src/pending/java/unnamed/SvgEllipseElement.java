/*
 * SVG element that reports the tag name "ellipse"; its four public fields start as null.
 */
package unnamed;

public final class SvgEllipseElement extends SvgElement2 {
   public com.caverock.androidsvg.h rx;
   public com.caverock.androidsvg.h cx;
   public com.caverock.androidsvg.h ry;
   public com.caverock.androidsvg.h cy;

   @Override
   public final String getTagName() {
      return "ellipse";
   }
}
