/*
 * Wraps one IndexedMapFlow, stored as given in a final field.
 */
package unnamed;

public final class ResourceHolder2 {
    public final IndexedMapFlow resource;

    public ResourceHolder2(IndexedMapFlow indexedMapFlow) {
        this.resource = indexedMapFlow;
    }
}
