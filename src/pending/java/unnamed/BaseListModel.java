/*
 * SVG container that accepts only ProviderHolder3 children; adding any other element aborts
 * parsing with an SVGParseException that names the element.
 */
package unnamed;

import com.caverock.androidsvg.SVGParseException;

public abstract class BaseListModel extends SvgContainerBase {
   @Override
   public final void addChild(SvgElement child) throws SVGParseException {
      if(!(child instanceof ProviderHolder3)) {
         throw new SVGParseException("Text content elements cannot contain " + child + " elements.");
      } else {
         this.children.add(child);
      }
   }
}
