/*
 * A modifier node that holds a PrefetchState and reports a fixed, fully qualified type-name string
 * through getTypeName.
 */
package unnamed;

public final class TraversablePrefetchStateNode extends ModifierNode implements TraverseKeyNode {
    public PrefetchState prefetchState;

    @Override
    public final Object getTypeName() {
        return "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode";
    }
}
