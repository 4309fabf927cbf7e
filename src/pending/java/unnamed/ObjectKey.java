/*
 * Wraps any non-null object as a key whose equality and hash come from the wrapped object and
 * whose digest input is its toString text.
 */
package unnamed;

import java.security.MessageDigest;

public final class ObjectKey implements Digestible {

    public final Object object;

    public ObjectKey(Object object) {
        AppHelpers.requireNonNullMessage(object, "Argument must not be null");
        this.object = object;
    }

    @Override
    public void b(MessageDigest messageDigester) {
        // The text is encoded as UTF-8, so two keys with equal toString text feed identical bytes
        // even when equals says they differ.
        messageDigester.update(object.toString().getBytes(UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            return object.equals(other.object);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return object.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{" + "object=" + object + '}';
    }
}
