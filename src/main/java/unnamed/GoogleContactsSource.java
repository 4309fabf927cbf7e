/*
 * Defines the capability value for Google contacts, exposed as the shared GOOGLE_CONTACTS
 * instance, which the static block creates once.
 */
package unnamed;

public final class GoogleContactsSource extends CapabilityType {
    public static final GoogleContactsSource GOOGLE_CONTACTS;

    static {
        GOOGLE_CONTACTS = new GoogleContactsSource("googleContacts");
    }

    public GoogleContactsSource(String value) {
        super(value);
    }

    @Override
    public final boolean equals(Object other) {
        if(this != other) {
            // Any two instances compare equal whatever string was passed in, which agrees with the
            // constant hash code.
            return other instanceof GoogleContactsSource ? true : false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return 1581392200;
    }

    @Override
    public final String toString() {
        return "GoogleContacts";
    }
}
