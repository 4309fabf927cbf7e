/*
 * Capability key for caller ID with a shared INSTANCE; equality ignores the key string, so any two
 * CallerIdKey objects are equal, with one fixed hash code and text.
 */
package unnamed;

public final class CallerIdKey extends CapabilityType {
    public static final CallerIdKey INSTANCE = new CallerIdKey("callerId");

    public CallerIdKey(String key) {
        super(key);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallerIdKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1378543266;
    }

    @Override
    public final String toString() {
        return "CallerId";
    }
}
