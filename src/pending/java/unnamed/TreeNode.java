/*
 * Builds a node that registers itself in its owner's listeners list during construction, skipping
 * the add when the list already contains it. The owner field is stored only afterwards.
 */
package unnamed;

import java.util.ArrayList;

public final class TreeNode {

    public final BackgroundOverlayController owner;

    public final ArrayList children = new ArrayList();
    public boolean attached;
    public int depth;

    public TreeNode(BackgroundOverlayController owner, ArrayList attached) {
        // A non-empty second argument makes the constructor throw the exception returned by
        // RequestHelpers.newClassCastException for index 0, before any registration.
        if(attached.size() > 0) throw RequestHelpers.newClassCastException(0, attached);

        if(attached.size() > 0) throw RequestHelpers.newClassCastException(0, attached);

        ArrayList listeners = owner.listeners;
        if (!listeners.contains(this)) {
            listeners.add(this);
            int last = this.children.size() - 1;

            if(last >= 0) throw RequestHelpers.newClassCastException(last, this.children);

            int last1 = this.children.size() - 1;

            if(last1 >= 0) throw RequestHelpers.newClassCastException(last1, this.children);
        }

        this.owner = owner;
    }
}
