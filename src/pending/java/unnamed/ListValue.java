/*
 * Value node holding an ArrayList whose toString reports only the element count; a three-element
 * list prints "List (3)", not its contents.
 */
package unnamed;

import java.util.ArrayList;

public final class ListValue extends ValueNode {
    public final ArrayList items;

    public ListValue(ArrayList items) {
        this.items = items;
    }

    @Override // unnamed.ValueNode
    public String toString() {
        StringBuilder sb = new StringBuilder("List (");
        sb.append(this.items.size());
        sb.append(")");
        return sb.toString();
    }
}
