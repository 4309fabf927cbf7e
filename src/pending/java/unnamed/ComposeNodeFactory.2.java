/*
 * Exposes androidx.compose.ui.node.d.a as a shared constant named defaultNodeFactory.
 */
package unnamed;

public interface ComposeNodeFactory {
    public static final androidx.compose.ui.node.d defaultNodeFactory = androidx.compose.ui.node.d.a;
}
