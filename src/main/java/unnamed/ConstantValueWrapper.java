/*
 * Holds one fixed value and always reports itself as not enabled.
 */
package unnamed;

public final class ConstantValueWrapper implements Enableable2 {
    public final Object value;

    public ConstantValueWrapper(Object obj) {
        this.value = obj;
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }
}
