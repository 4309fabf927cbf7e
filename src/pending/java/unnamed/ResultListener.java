/*
 * Callback interface that receives one TreeNode3 result through onResult.
 */
package unnamed;

public interface ResultListener {
    void onResult(TreeNode3 treeNode3);
}
