/*
 * Immutable pair of a PropertyFieldBinding key and an arbitrary value object.
 */
package unnamed;

public final class KeyValueHolder {
    public final PropertyFieldBinding key;
    public final Object value;

    public KeyValueHolder(PropertyFieldBinding propertyFieldBinding, Object object) {
        this.key = propertyFieldBinding;
        this.value = object;
    }
}
