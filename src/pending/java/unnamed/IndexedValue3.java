/*
 * Pairs an int index with an error payload in an immutable holder.
 */
package unnamed;

public final class IndexedValue3 {
    public final int index;
    public final ErrorPayload value;

    public IndexedValue3(int index, ErrorPayload errorPayload) {
        this.index = index;
        this.value = errorPayload;
    }
}
