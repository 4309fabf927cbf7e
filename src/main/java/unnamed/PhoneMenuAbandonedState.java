/*
 * Immutable value wrapping one boolean, atVoicemail; equals and hashCode depend only on that flag,
 * and toString builds its text through TextHelpers from an OnCallStatusPhoneMenuAbandoned prefix,
 * the flag and a closing parenthesis.
 */
package unnamed;

public final class PhoneMenuAbandonedState {
    public final boolean atVoicemail;

    public PhoneMenuAbandonedState(boolean z) {
        this.atVoicemail = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhoneMenuAbandonedState)) {
            return false;
        }
        return this.atVoicemail == ((PhoneMenuAbandonedState) obj).atVoicemail;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.atVoicemail);
    }

    @Override
    public final String toString() {
        return TextHelpers.concatBoolean("OnCallStatusPhoneMenuAbandoned(atVoicemail=", ")", this.atVoicemail);
    }
}
