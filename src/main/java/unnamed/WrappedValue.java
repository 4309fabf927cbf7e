/*
 * Wraps one DragPayload and prints exactly as that payload's toString.
 */
package unnamed;

public final class WrappedValue {
    public final DragPayload value;

    public WrappedValue(DragPayload value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return this.value.toString();
    }
}
