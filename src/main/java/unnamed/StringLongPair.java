/*
 * Holds a string and a long together in two final public fields.
 */
package unnamed;

public final class StringLongPair {
    public final String key;
    public final long timestampMillis;

    public StringLongPair(String string, long l) {
        this.key = string;
        this.timestampMillis = l;
    }
}
