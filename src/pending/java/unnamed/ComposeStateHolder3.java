package unnamed;

public final class ComposeStateHolder3 extends ModifierNode implements DataTransformNode {
   public ValueGraph sourceState;

    // Reuses the incoming data object when it has the expected type, else starts a fresh one
    @Override
    public final Object transform(Density density, Object subjects) {
        NodeData dr = (subjects instanceof NodeData) ? (NodeData) subjects : null;
        if (dr == null) {
            dr = new NodeData();
        }
        // The holder is replaced on every call, even when the incoming object is reused.
        dr.holder = new ValueGraphHolder(sourceState);
        return dr;
    }
}
