/*
 * Declares a tree node: its root, ancestry checks, insertion, deletion, emptiness and membership
 * by entry.
 */
package unnamed;

public interface TreeNode4 {
    TreeNode4 getRoot();

    boolean isAncestorOf(TreeEntry entry);

    boolean isDescendantOf(TreeEntry entry);

    void insert(TreeEntry entry);

    void delete(TreeEntry entry);

    boolean isEmpty();

    boolean contains(TreeEntry entry);
}
