/*
 * Adapts a DataNode to BaseMeasurable by returning the wrapped node, the fixed TypeTokens.KEY as
 * its key, and a default value taken from the given process.
 */
package unnamed;

public final class DataNodeAdapter extends BaseMeasurable {
    public final DataNode source;

    public DataNodeAdapter(DataNode source) {
        this.source = source;
    }

    @Override
    public final DataNode getSource() {
        return source;
    }

    @Override
    public final Process getKey() {
        return TypeTokens.KEY;
    }

    @Override
    public final Object valueFor(Process process) {
        // The cast throws ClassCastException unless the argument is a TimeFieldSet.
        TimeFieldSet timeFieldSet = (TimeFieldSet) process;
        return timeFieldSet.defaultValue();
    }
}
