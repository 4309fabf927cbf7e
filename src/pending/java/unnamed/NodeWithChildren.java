/*
 * Pairs a LifecycleRegistry2 with a mutable list of children that starts empty.
 */
package unnamed;

import java.util.ArrayList;

public final class NodeWithChildren {

    public final LifecycleRegistry2 node;

    public final ArrayList children;

    public NodeWithChildren(final LifecycleRegistry2 node) {
        this.node = node;
        this.children = new ArrayList();
    }
}
