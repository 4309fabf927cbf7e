/*
 * Singleton event type DELETE, built with the key "reg-delete"; every instance equals every other,
 * shares one constant hash and prints as RegistrationProfileDelete.
 */
package unnamed;

public final class RegistrationProfileDelete extends EventType2 {
    public static final RegistrationProfileDelete DELETE = new RegistrationProfileDelete("reg-delete");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality depends only on type, so a second instance made through the public constructor
        // still equals DELETE.
        if (!(obj instanceof RegistrationProfileDelete)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 757074539;
    }

    @Override
    public final String toString() {
        return "RegistrationProfileDelete";
    }

    public RegistrationProfileDelete(String s) {
        super(s);
    }
}
