/*
 * Exposes a node's name, children, arguments and parent.
 */
package unnamed;

import java.util.List;

public interface TreeNode {
   String getName();

   List getChildren();

   List getArguments();

   TreeNode getParent();
}
