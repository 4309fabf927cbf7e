/*
 * Builds a FailureResult5 as its store when constructed.
 */
package unnamed;

public final class ConfigHolder3 extends NhhBase {
    public final WorkerResult store;

    public ConfigHolder3() {
        super();
        store = new FailureResult5();
    }
}
