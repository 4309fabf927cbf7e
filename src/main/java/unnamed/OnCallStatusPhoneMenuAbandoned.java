/*
 * Immutable value holding a single atVoicemail flag. Equality, hashing and text are all built from
 * that one flag.
 */
package unnamed;

public final class OnCallStatusPhoneMenuAbandoned {
    public final boolean atVoicemail;

    public OnCallStatusPhoneMenuAbandoned(boolean z) {
        this.atVoicemail = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof OnCallStatusPhoneMenuAbandoned) {
            return this.atVoicemail == ((OnCallStatusPhoneMenuAbandoned) obj).atVoicemail;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so instances with equal flags
        // hash equally.
        return Boolean.hashCode(this.atVoicemail);
    }

    @Override
    public final String toString() {
        return TextHelpers.concatBoolean("OnCallStatusPhoneMenuAbandoned(atVoicemail=", ")", this.atVoicemail);
    }
}
