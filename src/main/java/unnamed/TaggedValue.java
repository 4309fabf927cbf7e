/*
 * Immutable record of an int tag, a value and a start/length span; the constructor takes its
 * arguments in the order tag, start, length, value.
 */
package unnamed;

public final class TaggedValue {
    public final int tag;
    public final Object value;
    public final int start;
    public final int length;

    public TaggedValue(int tag, int start, int length, Object value) {
        this.tag = tag;
        this.value = value;
        this.start = start;
        this.length = length;
    }
}
