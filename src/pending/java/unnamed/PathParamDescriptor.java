/*
 * SVG element that reports the parameter name "path" and holds a mutable PathDefinition.
 */
package unnamed;

public final class PathParamDescriptor extends SvgElement2 {
   public PathDefinition definition;

   @Override
   public final String getParameterName() {
      return "path";
   }
}
