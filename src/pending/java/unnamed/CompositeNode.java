/*
 * A DrawableNode that keeps its children in an array, using only the first childCount slots, and
 * gathers them into a shared CollectorState before descending into each one.
 */
package unnamed;

import java.util.ArrayList;

public abstract class CompositeNode extends DrawableNode {
    public DrawableNode[] children = new DrawableNode[4];
    public int childCount = 0;

    /**
     * Registers every child in annotationDrawStack.items first, skipping any already present, then
     * hands each child in order to ComposeHelpers4.collectNode with the same arguments.
     */
    public final void collect(int i, CollectorState annotationDrawStack, ArrayList arrayList) {
        ArrayList arrayList2 = annotationDrawStack.items;
        for (int i2 = 0; i2 < this.childCount; i2++) {
            DrawableNode drawableNode = this.children[i2];
            if (!arrayList2.contains(drawableNode)) {
                arrayList2.add(drawableNode);
            }
        }
        for (int i3 = 0; i3 < this.childCount; i3++) {
            ComposeHelpers4.collectNode(this.children[i3], i, arrayList, annotationDrawStack);
        }
    }

    public void reset() {
    }
}
