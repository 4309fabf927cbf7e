/*
 * Carries a key and the two values found for it, and builds (without throwing) an
 * IllegalArgumentException whose message names both pairs, for example "Multiple entries with same
 * key: a=1 and a=2".
 */
package unnamed;

public final class DuplicateKeyHolder {
    public final Object firstValue;
    public final Object key;
    public final Object secondValue;

    public DuplicateKeyHolder(Object key, Object firstValue, Object secondValue) {
        this.key = key;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    public final IllegalArgumentException duplicateKeyException() {
        Object key;
        return new IllegalArgumentException("Multiple entries with same key: " + String.valueOf(key = this.key) + "=" + firstValue
                + " and " + key + "=" + secondValue);
    }
}
