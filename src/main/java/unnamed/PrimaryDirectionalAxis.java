/*
 * Value wrapper around one int. Equality and hashing depend only on that int, and toString hands a
 * fixed label, a closing parenthesis and the int to a formatter.
 */
package unnamed;

public final class PrimaryDirectionalAxis {
    public final int value;

    public PrimaryDirectionalAxis(int i) {
        this.value = i;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof PrimaryDirectionalAxis) {
            return this.value == ((PrimaryDirectionalAxis) obj).value;
        }
        return false;
    }

    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    public final String toString() {
        return ConcatFormatter.buildStringWithCharInt("IndirectPointerEventPrimaryDirectionalMotionAxis(value=", ')', this.value);
    }
}
