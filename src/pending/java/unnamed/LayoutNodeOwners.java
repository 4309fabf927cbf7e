/*
 * Holds a default ScaleConfig built once at class load, and returns a layout node's owner, raising
 * an error when the node is not attached to one.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.Owner;

public abstract class LayoutNodeOwners {
    public static final ScaleConfig DEFAULT_SCOPE = ViewUtils2.defaultScaleConfig();

    public static final Owner requireOwner(LayoutNode layoutNode) {
        Owner owner = layoutNode.owner;
        if (owner != null) {
            return owner;
        }
        throw ModelUtils2.throwUnsupported("LayoutNode should be attached to an owner");
    }
}
