/*
 * A singleton menu item with value-style equality: any VoicemailMenuItem equals any other,
 * hashCode is a fixed constant to match, and toString returns a fixed label.
 */
package unnamed;

public final class VoicemailMenuItem extends ComposeComponents3 {
    public static final VoicemailMenuItem INSTANCE = new VoicemailMenuItem();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VoicemailMenuItem)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 290900044;
    }

    @Override
    public final String toString() {
        return "PhoneMenuVoicemail";
    }
}
