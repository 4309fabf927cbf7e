/*
 * A singleton AppHelpers state whose text form is "flushed".
 */
package unnamed;

public final class FlushedState extends AppHelpers {
    public final static FlushedState INSTANCE = new FlushedState();

    @Override
    public final String toString() {
        return "flushed";
    }
}
