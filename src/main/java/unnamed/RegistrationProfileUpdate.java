/*
 * Event type whose instances are all interchangeable: they compare equal, share one hash code and
 * print the same. REG_UPDATE is the shared instance, built from "reg-update".
 */
package unnamed;

public final class RegistrationProfileUpdate extends EventType2 {
    public static final RegistrationProfileUpdate REG_UPDATE = new RegistrationProfileUpdate("reg-update");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality ignores the string passed to the constructor, so any two
        // RegistrationProfileUpdate instances are equal.
        return obj instanceof RegistrationProfileUpdate;
    }

    @Override
    public final int hashCode() {
        return 1253686665;
    }

    @Override
    public final String toString() {
        return "RegistrationProfileUpdate";
    }

    public RegistrationProfileUpdate(String str) {
        super(str);
    }
}
