/*
 * A CSS-style nth-child test. An element matches when its 1-based position among its siblings
 * equals step·n + offset for some n ≥ 0. Positions are counted from the start or from the end, and
 * optionally only among siblings with a given tag name. matches finds the position and tests it,
 * and toString prints the selector in the same notation.
 */
package unnamed;

import java.util.List;

public final class NthChildSelector implements Selector {
    public final int step;
    public final int offset;
    public final boolean fromStart;
    public final boolean ofType;
    public final String typeName;

    public NthChildSelector(String typeName, int step, int offset, boolean fromStart, boolean ofType) {
        this.step = step;
        this.offset = offset;
        this.fromStart = fromStart;
        this.ofType = ofType;
        this.typeName = typeName;
    }

    @Override
    public boolean matches(Element3 element) {
        // If ofType is set without a typeName, the element's own tag is used; tagName is null only
        // when every sibling counts.
        String tagName = this.ofType && this.typeName == null ? element.getTagName() : this.typeName;
        ParentElement parent = element.parent;
        int count;
        int index;
        if (parent != null) {
            index = 0;
            count = 0;
            // index ends up as the number of counted siblings before the element. Example:
            // siblings A, B, C all counted, element B: index 1 and count 3, so the position is 2
            // from either end.
            for (ElementBase base : (List<ElementBase>) parent.getChildren()) {
                Element3 child = (Element3) base;
                if (child == element) {
                    index = count;
                }
                if (tagName != null && !child.getTagName().equals(tagName)) continue;
                ++count;
            }
        } else {
            // An element without a parent is treated as the only child, so its position is 1
            // either way.
            index = 0;
            count = 1;
        }
        int position = this.fromStart ? index + 1 : count - index;
        int offset = this.offset;
        int step = this.step;
        if (step == 0) {
            if (position != offset) {
                return false;
            }
        } else {
            int diff = position - offset;
            // Examples: 2n+1 with position 5 gives diff 4, which divides evenly and has the same
            // sign as step, so it matches. -n+3 with position 4 gives diff 1, whose sign differs
            // from step, so it does not match.
            if (diff % step != 0 || Integer.signum(diff) != 0 && Integer.signum(diff) != Integer.signum(step)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public String toString() {
        String prefix = this.fromStart ? "" : "last-";
        int offset = this.offset;
        boolean ofType = this.ofType;
        int step = this.step;
        if (ofType) {
            // %+d always prints the offset's sign, for example "nth-last-child(2n+1)" or
            // "nth-child(3n-2)".
            return String.format("nth-%schild(%dn%+d of type <%s>)", prefix, step, offset, this.typeName);
        }
        return String.format("nth-%schild(%dn%+d)", prefix, step, offset);
    }
}
