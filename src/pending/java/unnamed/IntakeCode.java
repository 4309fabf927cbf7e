/*
 * Wraps an int code with value equality: two instances are equal exactly when their ints match,
 * hashCode follows the int, and toString builds its text through StringUtils.withPrefix.
 */
package unnamed;

public final class IntakeCode extends AppHelpers {
    public final int value;

    public IntakeCode(int i) {
        this.value = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntakeCode)) {
            return false;
        }
        return this.value == ((IntakeCode) obj).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return StringUtils.withPrefix(this.value, "intake-code-");
    }
}
