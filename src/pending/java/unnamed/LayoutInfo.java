/*
 * Holds a modifier, node coordinates and an opaque payload. toString renders them as
 * "ModifierInfo(modifier, node, payload)".
 */
package unnamed;

public final class LayoutInfo {
    public final ComposeModifier modifier;
    public final NodeCoordinates node;
    public final Object payload;

    public LayoutInfo(ComposeModifier modifier, androidx.compose.ui.node.l node, NodeLayer payload) {
        this.modifier = modifier;
        this.node = node;
        this.payload = payload;
    }

    @Override

    public final String toString() {
        StringBuilder sb = new StringBuilder("ModifierInfo(");
        sb.append(this.modifier);
        sb.append(", ");
        sb.append(this.node);
        sb.append(", ");
        return StringBuilders2.appendObjectChar(sb, this.payload, ')');
    }
}
