/*
 * Computes its value on the first get that still sees the UNINITIALIZED marker, then stores it and
 * drops the initializer.
 */
package unnamed;

public final class UnsafeLazy implements Provider2 {

    public static final Object UNINITIALIZED = new Object();
    public volatile InstanceFactory initializer;
    public volatile Object value;

    @Override
    public final Object get() {
        Object current = this.value;
        if (current == UNINITIALIZED) {
            InstanceFactory initializer = this.initializer;
            if (initializer == null) {
                return this.value;
            }
            current = initializer.get();
            // The value is written before the initializer is cleared, so a caller that finds a
            // null initializer reads the stored value.
            this.value = current;
            this.initializer = null;
        }
        return current;
    }
}
