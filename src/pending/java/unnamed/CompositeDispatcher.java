/*
 * Applies several buffer operations to one TextBuffer in array order, so later operations see
 * earlier edits. An empty array changes nothing.
 */
package unnamed;

public final class CompositeDispatcher implements BufferOperation {
    public final BufferOperation[] delegates;

    public CompositeDispatcher(BufferOperation[] delegates) {
        this.delegates = delegates;
    }

    @Override // unnamed.BufferOperation
    public final void apply(TextBuffer textBuffer) {
        for (BufferOperation operation : this.delegates) {
            operation.apply(textBuffer);
        }
    }
}
