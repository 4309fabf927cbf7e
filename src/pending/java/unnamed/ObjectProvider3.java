package unnamed;

/**
 * A drag-and-drop target modifier node whose empty value is EmptyValue.INSTANCE.
 */
public final class ObjectProvider3 extends ModifierNode implements DragAndDropTarget {
    public LambdaDispatcher3 scopeOwner;

    @Override
    public final Object getEmptyValue() {
        return EmptyValue.INSTANCE;
    }
}
