/*
 * Singleton identity for a contact-notes channel group. It supplies a fixed string id and a
 * string-resource id for the display name, and every instance compares equal and shares one
 * constant hash code.
 */
package unnamed;

import com.telmelia.R;

public final class ContactNotesChannelGroup implements Identifiable {
    public static final ContactNotesChannelGroup INSTANCE = new ContactNotesChannelGroup();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Type alone decides equality, and no state is compared.
        if (!(other instanceof ContactNotesChannelGroup)) {
            return false;
        }
        return true;
    }

    @Override
    public final String getId() {
        return "OpenPhone_ContactNotesGroup_v1";
    }

    @Override
    public final int getName() {
        return R.string.channel_group_contact_notes;
    }

    @Override
    public final int hashCode() {
        return -1329014524;
    }

    @Override
    public final String toString() {
        return "ContactNote";
    }
}
