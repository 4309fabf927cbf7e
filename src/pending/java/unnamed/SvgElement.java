/*
 * Abstract base holding a document field and a style field, with subclasses supplying the tag
 * name.
 */
package unnamed;

public abstract class SvgElement {
   public com.caverock.androidsvg.j svgDocument;
   public ParentNode svgStyle;

   public abstract String getTagName();
}
