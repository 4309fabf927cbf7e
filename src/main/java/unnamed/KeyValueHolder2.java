/*
 * Immutable pair of a string key and any object value, fixed at construction.
 */
package unnamed;

public final class KeyValueHolder2 {
    public final String key;
    public final Object value;

    public KeyValueHolder2(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}
