/*
 * A keyed option whose identity is its key alone: equality and hash code ignore the value and the
 * handler.
 */
package unnamed;

import android.text.TextUtils;

public final class Option {
    public static final IndexedLambda defaultHandler = new IndexedLambda(18);
    public volatile byte[] keyBytes;
    public final String key;
    public final Object value;
    public final KeyUpdater valueHandler;

    public Option(String key, Object value, KeyUpdater valueHandler) {
        // TextUtils.isEmpty rejects both a null key and an empty key, and construction then ends
        // with an exception.
        if (TextUtils.isEmpty(key)) {
            Checks.failArgument("Must not be null or empty");
            throw null;
        }
        this.key = key;
        this.value = value;
        this.valueHandler = valueHandler;
    }

    /**
     * The argument order is value then key, the reverse of the constructor, and the default
     * handler is supplied.
     */
    public static Option of(Object value, String key) {
        return new Option(key, value, defaultHandler);
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof Option) {
            Option other = (Option) o;
            // The same key with different values counts as equal, so a set keeps only one of them.
            return this.key.equals(other.key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Option{key='");
        return TextBuilders.appendAll(this.key, "'}", builder);
    }
}
