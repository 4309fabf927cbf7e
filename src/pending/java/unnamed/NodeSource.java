/*
 * Holds and binds a Snapshot; merge returns null by default.
 */
package unnamed;

public interface NodeSource {
    void bind(Snapshot snapshot);

    Snapshot current();

    default Snapshot merge(Snapshot previous, Snapshot current, Snapshot applied) {
        return null;
    }
}
