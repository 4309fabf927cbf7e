/*
 * Holds together a key class, a value class and the RequestMapper factory tied to that pair.
 */
package unnamed;

public final class TypedFactoryEntry {
    public final RequestMapper factory;
    public final Class keyClass;
    public final Class valueClass;

    public TypedFactoryEntry(Class keyClass, Class valueClass, RequestMapper factory) {
        this.keyClass = keyClass;
        this.valueClass = valueClass;
        this.factory = factory;
    }
}
