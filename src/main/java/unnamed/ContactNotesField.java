/*
 * Singleton capability value with the raw string "contactNotes". Any two ContactNotesField
 * instances are equal, which matches the constant hash code, and toString prints "ContactNotes".
 */
package unnamed;

public final class ContactNotesField extends CapabilityType {

    public static final ContactNotesField CONTACT_NOTES;

    static {
        CONTACT_NOTES = new ContactNotesField("contactNotes");
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || o instanceof ContactNotesField;
    }

    @Override
    public final int hashCode() {
        return 499600669;
    }

    @Override
    public final String toString() {
        return "ContactNotes";
    }

    public ContactNotesField(final String s) {
        super(s);
    }
}
