/*
 * Modifier node that returns itself, carrying its layoutId, as the parent data and disregards the
 * incoming value.
 */
package unnamed;

public final class LayoutIdNode
extends ModifierNode
implements Transformer3 {
    public Object layoutId;

    @Override
    public final Object modifyParentData(Density2 density, Object parentData) {
        return this;
    }
}
