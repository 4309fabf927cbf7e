/*
 * Optional-style holder: the one-argument constructor demands a non-null value and the no-argument
 * one leaves it empty. getValue throws when empty, so check isPresent first.
 */
package unnamed;

public final class MaybeValue {
    public final Object value;

    public MaybeValue(Object obj) {
        if (obj != null) {
            this.value = obj;
        } else {
            Preconditions6.throwNullPointer("value for optional is empty.");
            throw null;
        }
    }

    public final Object getValue() {
        Object obj = this.value;
        if (obj != null) {
            return obj;
        }
        SerializationErrors.throwNoSuchElement("No value present");
        return null;
    }

    public final boolean isPresent() {
        return this.value != null;
    }

    public MaybeValue() {
        this.value = null;
    }
}
