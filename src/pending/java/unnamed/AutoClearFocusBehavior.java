/*
 * Value wrapper around one int. Equality and hashing follow that int alone, and toString builds
 * its text through StringBuilders2 with the value.
 */
package unnamed;

public final class AutoClearFocusBehavior {
    public final int value;

    public AutoClearFocusBehavior(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        // instanceof is false for null, so equals(null) returns false without any cast.
        return (obj instanceof AutoClearFocusBehavior) && this.value == ((AutoClearFocusBehavior) obj).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return StringBuilders2.buildStringWithCharInt("AutoClearFocusBehavior(value=", ')', this.value);
    }
}
