/*
 * Holds one fixed boolean and hands it out boxed through the ValueProvider8 getValue call.
 */
package unnamed;

public final class BooleanHolder implements ValueProvider8 {
    public final boolean value;

    public BooleanHolder(boolean z) {
        this.value = z;
    }

    @Override // unnamed.ValueProvider8
    public final Object getValue() {
        return Boolean.valueOf(this.value);
    }
}
