/*
 * ModifierNode subclass that adds only a fixed "<Head>" string form.
 */
package unnamed;

public final class HeadNode
extends ModifierNode {
    @Override
    public final String toString() {
        return "<Head>";
    }
}
