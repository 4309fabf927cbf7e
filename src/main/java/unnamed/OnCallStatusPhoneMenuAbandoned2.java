/*
 * Immutable value holding one flag, atVoicemail; equality and hash depend only on that flag, so
 * two instances with the same flag are interchangeable as map keys.
 */
package unnamed;

public final class OnCallStatusPhoneMenuAbandoned2 {
    public final boolean atVoicemail;

    public OnCallStatusPhoneMenuAbandoned2(boolean z) {
        this.atVoicemail = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Uses instanceof rather than a class comparison; the class is final, so only this type
        // can match.
        if (!(obj instanceof OnCallStatusPhoneMenuAbandoned2)) {
            return false;
        }
        OnCallStatusPhoneMenuAbandoned2 other = (OnCallStatusPhoneMenuAbandoned2) obj;
        return this.atVoicemail == other.atVoicemail;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.atVoicemail);
    }

    @Override
    public final String toString() {
        return "OnCallStatusPhoneMenuAbandoned(atVoicemail=" + this.atVoicemail + ")";
    }
}
