/*
 * An SVG node whose type name is "use". It holds an href plus clip path, mask, fill and stroke
 * references.
 */
package unnamed;

public final class UseNode extends AbstractDefinitionNode {
   public String href;
   public com.caverock.androidsvg.h clipPathRef;
   public com.caverock.androidsvg.h maskRef;
   public com.caverock.androidsvg.h fillPaint;
   public com.caverock.androidsvg.h strokePaint;

   @Override
   public final String getTypeName() {
      return "use";
   }
}
