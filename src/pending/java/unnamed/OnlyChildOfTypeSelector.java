/*
 * Selector that matches an element when it is the only one among its parent's children, counting
 * either every child or only the children with one tag name. toString gives "only-child" or an
 * only-of-type form.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class OnlyChildOfTypeSelector implements Selector {
    public final boolean ofType;
    public final String typeName;

    public OnlyChildOfTypeSelector(boolean ofType, String typeName) {
        this.ofType = ofType;
        this.typeName = typeName;
    }

    @Override
    public final boolean matches(Element3 svgElement) {
        boolean ofType = this.ofType;
        String tagName = this.typeName;
        // With ofType set and no typeName, the element's own tag becomes the filter, so it matches
        // only when no sibling shares that tag.
        if (ofType && tagName == null) {
            tagName = svgElement.getTagName();
        }
        // An element with no parent keeps this count at 1, so it always matches.
        int i = 1;
        ParentNode parent = svgElement.parent;
        if (parent != null) {
            Iterator<SvgElement> it = ((List<SvgElement>) parent.getChildren()).iterator();
            int count = 0;
            while (it.hasNext()) {
                Element3 element3 = (Element3) it.next();
                // The element itself is among its parent's children, so one match means no other
                // child passed the filter. Example: children rect, circle, rect with filter rect
                // give 2, so no match.
                if (tagName == null || element3.getTagName().equals(tagName)) {
                    count++;
                }
            }
            i = count;
        }
        return i == 1;
    }

    @Override
    public final String toString() {
        if (this.ofType) {
            return StringBuilders2.concat3("only-of-type <", this.typeName, ">");
        }
        return "only-child";
    }
}
